// Stand-in for com.tylersuehr.chips.Chip (library com.tylersuehr:chips, not served here): the data
// of one chip, as the app's ChipData and the chip input read it.
package com.tylersuehr.chips;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class Chip {
    public abstract Object getId();

    public abstract Uri getAvatarUri();

    public abstract Drawable getAvatarDrawable();

    public abstract String getTitle();

    public abstract String getSubtitle();
}
