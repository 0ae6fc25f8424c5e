package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MaterialShowcaseView's MaterialShowcaseSequence (the library is not served by any
 * registry): shows its items one after another, each when the previous one is dismissed, and
 * remembers under its id how far the user got, so a finished sequence is not shown again.
 */
public class MaterialShowcaseSequence {
    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
        return this;
    }

    public void start() {
        showItem(MaterialShowcaseView.prefs(activity).getInt(sequenceId, 0));
    }

    private void showItem(final int position) {
        SharedPreferences prefs = MaterialShowcaseView.prefs(activity);
        prefs.edit().putInt(sequenceId, position).apply();
        if (position >= items.size())
            return;
        MaterialShowcaseView item = items.get(position);
        if (config != null)
            item.setDelay(config.getDelay());
        item.setOnDismissed(new Runnable() {
            @Override
            public void run() {
                showItem(position + 1);
            }
        });
        item.show(activity);
    }
}
