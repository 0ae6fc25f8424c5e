/*
 * Shows a list of image URLs as a full-size slideshow pager alongside a thumbnail strip, keeping
 * both on one shared index. currentItem holds that index: swipes, thumbnail taps and the next and
 * previous buttons each set it and then call setSelectedItem, which moves the pager and scrolls
 * the strip. The starting index and the URL list come from intent extras, and the strip runs
 * vertically in landscape and horizontally otherwise.
 */
package com.evbelor.app.view.activities;

import android.databinding.ObservableInt;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityGalleryBinding;
import com.evbelor.app.databinding.ItemGallerySelectableBinding;
import com.evbelor.app.databinding.ItemImageSlideBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.network.ImageScaleType;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.BindableAdapter;
import com.evbelor.app.view.adaptors.SlidePagerAdapter;

import ir.gallelia.mtplibrary.utils.DeviceUtil;
import ir.gallelia.mtplibrary.utils.PersistUtil;
import ir.gallelia.mtplibrary.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends MyActivity<Void, ActivityGalleryBinding> {

    private List<String> mImages;
    /**
     * Public and observable so every thumbnail binding receives the same instance and can compare
     * it with its own position to show the selection.
     */
    public ObservableInt currentItem = new ObservableInt(0);
    /**
     * Holds the last valid index rather than the count: three images give 2.
     */
    private int mGallerySize = 0;
    boolean isLandscape = false;

    @Override
    protected void initialize() {
        super.initialize(true, R.layout.activity_gallery);
        // Starts at index 0 when no index extra is supplied.
        currentItem.set(PersistUtil.getIntentExtra(this, "index_key", Integer.class, 0));
        mImages = PersistUtil.getIntentArrayExtra(this, "gallery_key", String.class, new ArrayList<>());
        mGallerySize = mImages.size() - 1;
        isLandscape = DeviceUtil.isLandscapeOrientation(this);
    }

    @Override
    protected void setupView() {
        super.setupView();
        UIUtil.setStatusBarColor(this, R.color.white_smoke);
        binding.gallery.setHasFixedSize(true);
        binding.gallery.setLayoutManager(new LinearLayoutManager(this, isLandscape ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));

        binding.slideshow.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentItem.set(position);
                // The swipe has already moved the pager, so this call mainly brings the thumbnail
                // strip into line.
                setSelectedItem();
            }
        });
        // Adapters are attached only after the layout manager is set, because setSelectedItem
        // casts the strip's layout manager to LinearLayoutManager.
        bindView();
    }

    @Override
    protected void bindView() {
        super.bindView();

        binding.slideshow.setAdapter(new SlidePagerAdapter<String, ItemImageSlideBinding>(R.layout.item_image_slide, mImages) {
            @Override
            protected void updateBinding(ItemImageSlideBinding binding, int position) {
                binding.setImageUrl(getItem(position));
                binding.setScaleType(ImageScaleType.CENTER_INSIDE);
            }
        });

        binding.gallery.setAdapter(new BindableAdapter<String, ItemGallerySelectableBinding>(R.layout.item_gallery_selectable, mImages) {
            @Override
            protected void updateBinding(ItemGallerySelectableBinding binding, final int position) {
                binding.setImageUrl(getItem(position));
                binding.setSelectedIndex(currentItem);
                binding.setPosition(position);
                binding.setCallback(new ItemClickHandler() {
                    @Override
                    public void onItemClick(View view, Object item) {
                        currentItem.set(position);
                        setSelectedItem();
                    }
                });
            }
        });

        // Applies the starting index from the intent to both views before the content is shown.
        setSelectedItem();
        showContent();

    }

    @Override
    public void finish() {
        super.finish();
        slideDownActivity();
    }

    public void close(View view){
        finish();
    }

    public void next(View view) {
        // Wraps around: with three images, next from index 2 goes to 0, and previous from 0 goes
        // back to 2.
        if (currentItem.get() < mGallerySize)
            currentItem.set(currentItem.get() + 1);
        else
            currentItem.set(0);

        setSelectedItem();
    }

    public void previous(View view) {
        if (currentItem.get() > 0)
            currentItem.set(currentItem.get() - 1);
        else
            currentItem.set(mGallerySize);

        setSelectedItem();
    }

    // keeps the slideshow and the thumbnail strip on the same image
    private void setSelectedItem(){
        binding.slideshow.setCurrentItem(currentItem.get());
        ((LinearLayoutManager) binding.gallery.getLayoutManager()).smoothScrollToPosition(binding.gallery, null, currentItem.get());
    }
}
