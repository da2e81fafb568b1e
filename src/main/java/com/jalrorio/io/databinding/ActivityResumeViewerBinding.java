/*
 * Gives typed access to the views of the activity_resume_viewer layout and holds one bindable
 * String, the resume, which a subclass turns into view updates. The static inflate overloads
 * create that layout, and bind(view) wraps a view tree already inflated from it. Each overload
 * without a component forwards to its component-taking twin with DataBindingUtil's default
 * component. The views are fixed at construction, while the resume can change at any time through
 * setResume.
 */
package com.jalrorio.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.io.R;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityResumeViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Written only by the subclass's setResume and read back by getResume, so it is null until the
   * first set.
   */
  @Bindable
  protected String mResume;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already cast from its binding array.
   */
  protected ActivityResumeViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, PDFView pdfView, View toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  public abstract void setResume(@Nullable String resume);

  @Nullable
  public String getResume() {
    return mResume;
  }

  @NonNull
  public static ActivityResumeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityResumeViewerBinding>inflateInternal(inflater, R.layout.activity_resume_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityResumeViewerBinding>inflateInternal(inflater, R.layout.activity_resume_viewer, null, false, component);
  }

  public static ActivityResumeViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views under an existing root instead of inflating; the cast assumes that view
    // came from activity_resume_viewer.
    return (ActivityResumeViewerBinding)bind(component, view, R.layout.activity_resume_viewer);
  }
}
