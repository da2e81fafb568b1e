/*
 * A chip for the chips library that stores the name passed to its constructor. Every overridden
 * getter returns null, so the chip supplies no id, avatar Uri or drawable, title or subtitle of
 * its own.
 */
package com.jalrorio.io.models;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tylersuehr.chips.Chip;

public class ChipData extends Chip {
    private final String coolName;

    public ChipData(String coolName) {
        this.coolName = coolName;
    }

    @Override
    @Nullable
    public Object getId() {
    return null;
    }

    @Override
    @Nullable
    public Uri getAvatarUri() {
    return null;
    }

    @Override
    @Nullable
    public Drawable getAvatarDrawable() {
    return null;
    }

    @Override
    @NonNull
    public String getTitle() {
    return null;
    }

    @Override
    @Nullable
    public String getSubtitle() {
    return null;
    }
}
