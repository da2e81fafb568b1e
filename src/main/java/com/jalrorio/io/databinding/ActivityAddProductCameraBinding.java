/*
 * Abstract binding for the activity_add_product_camera layout. The subclass
 * ActivityAddProductCameraBindingImpl fills the view fields and implements the setter, while the
 * static factories here decide how the layout is inflated or bound. Callers get an instance from
 * inflate or bind, then call setModelCamera so the views have data to show.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorio.io.R;
import com.jalrorio.io.models.CameraModel;
import com.otaliastudios.cameraview.CameraView;

/**
 * Views of activity_add_product_camera: the camera preview, its controls and the strip of
 * selected items. modelCamera gives the recording time and the capture control's label.
 */
public abstract class ActivityAddProductCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final RelativeLayout rlPhotos;

  @NonNull
  public final RecyclerView rvSelected;

  /**
   * Only the subclass's setModelCamera writes this field, and it also registers for the model's
   * changes. It is null until a model is set.
   */
  @Bindable
  protected CameraModel mModelCamera;

  protected ActivityAddProductCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView,
      ImageView ivCross,
      LinearLayout llControls,
      RelativeLayout rlPhotos,
      RecyclerView rvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivCross = ivCross;
    this.llControls = llControls;
    this.rlPhotos = rlPhotos;
    this.rvSelected = rvSelected;
  }

  public abstract void setModelCamera(@Nullable CameraModel modelCamera);

  @Nullable
  public CameraModel getModelCamera() {
    return mModelCamera;
  }

  /**
   * This short form uses DataBindingUtil's default component. attachToRoot decides whether the
   * inflated view is added to root, or whether root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddProductCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityAddProductCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProductCameraBinding>inflateInternal(inflater, R.layout.activity_add_product_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddProductCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddProductCameraBinding>inflateInternal(inflater, R.layout.activity_add_product_camera, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_add_product_camera. The layout id selects
   * the binding class that is created for the view.
   */
  public static ActivityAddProductCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProductCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddProductCameraBinding)bind(component, view, R.layout.activity_add_product_camera);
  }
}
