package ir.gallelia.mtplibrary.views;

/**
 * A single callback for the end of an animation, e.g. UIUtil.fadeIn and fadeOut.
 */
public abstract class SimpleAnimationListener {

    public abstract void onAnimationEnd();
}
