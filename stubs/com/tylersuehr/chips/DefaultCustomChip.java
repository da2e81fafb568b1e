// Stand-in for com.tylersuehr.chips.DefaultCustomChip (library com.tylersuehr:chips, not served
// here): a chip made of a title only.
package com.tylersuehr.chips;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class DefaultCustomChip extends Chip {
    private final String title;

    public DefaultCustomChip(String title) {
        this.title = title;
    }

    @Override
    public Object getId() {
        return null;
    }

    @Override
    public Uri getAvatarUri() {
        return null;
    }

    @Override
    public Drawable getAvatarDrawable() {
        return null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return null;
    }
}
