/*
 * Declares the typed binding for the item_gallery_small layout: a card, a cross icon, the image
 * and a play icon, together with the ImageModel bound to them. The inflate and bind factories
 * resolve item_gallery_small and default to DataBindingUtil's component. The model is assigned
 * through setImageModel, which ItemGallerySmallBindingImpl implements.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.jalrorio.io.database.repositories.gallery.ImageModel;

public abstract class ItemGallerySmallBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPhotos;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @Bindable
  protected ImageModel mImageModel;

  /**
   * Stores views already located by the subclass; the implementation passes 0 local fields, as it
   * observes nothing on the model.
   */
  protected ItemGallerySmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPhotos, ImageView ivCross, ImageView ivImage, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPhotos = cvPhotos;
    this.ivCross = ivCross;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
  }

  public abstract void setImageModel(@Nullable ImageModel imageModel);

  @Nullable
  public ImageModel getImageModel() {
    // Returns the model set last by setImageModel, or null.
    return mImageModel;
  }

  @NonNull
  public static ItemGallerySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemGallerySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Leaves the row unattached when attachToRoot is false, while root, if given, still sets its
    // layout parameters.
    return ViewDataBinding.<ItemGallerySmallBinding>inflateInternal(inflater, R.layout.item_gallery_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGallerySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemGallerySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container-derived layout parameters are applied to the root.
    return ViewDataBinding.<ItemGallerySmallBinding>inflateInternal(inflater, R.layout.item_gallery_small, null, false, component);
  }

  public static ItemGallerySmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemGallerySmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated item_gallery_small view using the given
    // component and casts it to this type.
    return (ItemGallerySmallBinding)bind(component, view, R.layout.item_gallery_small);
  }
}
