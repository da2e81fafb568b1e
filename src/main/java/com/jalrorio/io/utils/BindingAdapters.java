/*
 * Turns model values such as jobs, languages, addresses, dates, pay rates, documents and
 * experience counts into view state: text, tints, images, visibility, tags and layout constraints.
 * Each static method is linked to an XML attribute by @BindingAdapter, and generated binding code
 * calls it whenever the bound expression changes. The methods keep no fields, so they share no
 * state and can run in any order. Attribute names such as setCurrencyTag, setAddress,
 * setUserLocation and setImageUrl appear on more than one overload, and the binding compiler picks
 * among them by view type and value types. Image loads go through Glide on the application
 * context, and PDF loading is handed to the application's disk IO executor.
 */
package com.jalrorio.io.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalrorio.io.R;
import com.jalrorio.io.activities.SetLocationActivity;
import com.jalrorio.io.database.repositories.gallery.ImageModel;
import com.jalrorio.io.models.jobs.CandidateArchiveJob;
import com.jalrorio.io.models.jobs.PayRate;
import com.jalrorio.io.models.loginsignupresponse.Dob;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.models.profile.Language;
import com.jalrorio.io.plugin.CurrencyUtils;
import com.jalrorio.io.utils.customviews.MaterialEditText;
import com.jalrorio.io.utils.customviews.SelectionRelativeView;
import com.jalrorio.io.utils.customviews.loadingtextview.LoadingRelativeButton;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.tylersuehr.chips.ChipsInputLayout;
import com.tylersuehr.chips.DefaultCustomChip;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class BindingAdapters {
    /**
     * Passes the flag to startCircularReveal on the button, which decides what true and false mean
     * for its loader.
     */
    @BindingAdapter("toggleLoader")
    public static void setLoader(LoadingRelativeButton loadingRelativeLayout, boolean start) {
        loadingRelativeLayout.startCircularReveal(start);
    }

    /**
     * The job must be non-null. Any job whose isRejected() returns false gets the hired label,
     * text color and capsule background, so there is no third state.
     */
    @BindingAdapter("setTextColor")
    public static void setTextColor(TextView textView, CandidateArchiveJob job) {
        if (job.isRejected()) {
            textView.setText(textView.getContext().getString(R.string.rejected));
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.red));
            textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.capsule_transparent_red));
        } else {
            textView.setText(textView.getContext().getString(R.string.hired));
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.green));
            textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.capsule_green));
        }
    }

    /**
     * Sizes the request to the view's current width and height. Using the application context ties
     * the Glide request to the application's lifetime rather than to the hosting screen.
     */
    @BindingAdapter("setImageUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions().override(imageView.getWidth(), imageView.getHeight());
        Glide.with(imageView.getContext().getApplicationContext()).applyDefaultRequestOptions(requestOptions).load(url).into(imageView);
    }

    /**
     * Same as setImageUrl, except the profile placeholder drawable shows until the image arrives
     * or when the url loads nothing.
     */
    @BindingAdapter("setProfileImageUrl")
    public static void setProfileImageUrl(ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.profile_image).override(imageView.getWidth(), imageView.getHeight());
        Glide.with(imageView.getContext().getApplicationContext()).applyDefaultRequestOptions(requestOptions).load(url).into(imageView);
    }

    /**
     * The int is a drawable resource id. It is drawn above the checkbox text at its intrinsic
     * size, and the left, right and bottom slots are cleared.
     */
    @BindingAdapter("setShiftImage")
    public static void setShiftImage(CheckBox cb, int drawable) {
        cb.setCompoundDrawablesWithIntrinsicBounds(null, cb.getContext().getResources().getDrawable(drawable), null, null);
    }

    /**
     * The checks run from all three flags, to pairs, to single flags, so the first match wins. For
     * example, canRead and canWrite without canSpeak gives "read, write". The final branch covers
     * both "only canWrite" and "no flag set", so a language with no abilities still shows the
     * write label.
     */
    @BindingAdapter("setLanguage")
    public static void setLanguage(TextView textView, Language language) {
        if (language.getCanRead() && language.getCanSpeak() && language.getCanWrite()) {
            textView.setText(textView.getContext().getString(R.string.read) + ", " +
                    textView.getContext().getString(R.string.write) + ", " +
                    textView.getContext().getString(R.string.speak));
        } else if (language.getCanRead() && language.getCanSpeak()) {
            textView.setText(textView.getContext().getString(R.string.read) + ", " +
                    textView.getContext().getString(R.string.speak));
        } else if (language.getCanSpeak() && language.getCanWrite()) {
            textView.setText(textView.getContext().getString(R.string.speak) + ", " +
                    textView.getContext().getString(R.string.write));
        } else if (language.getCanRead() && language.getCanWrite()) {
            textView.setText(textView.getContext().getString(R.string.read) + ", " +
                    textView.getContext().getString(R.string.write));
        } else if (language.getCanRead()) {
            textView.setText(
                    textView.getContext().getString(R.string.read)
            );
        } else if (language.getCanSpeak()) {
            textView.setText(textView.getContext().getString(R.string.speak)
            );
        } else {
            textView.setText(textView.getContext().getString(R.string.write)
            );
        }
    }

    @BindingAdapter("checkSelfIntro")
    public static void checkSelfIntro(CheckBox checkBox, UserInfo userInfo) {
        // The box is checked only when email, phone and address are non-empty and the dob's
        // isNullOrEmpty() returns false. Employee information and its address must be non-null once
        // the email check passes.
        if (userInfo != null && userInfo.getEmail() != null && !userInfo.getEmail().isEmpty() &&
                userInfo.getEmployeeInformation().getPhone() != null &&
                !userInfo.getEmployeeInformation().getAddress().isEmpty() &&
                !userInfo.getEmployeeInformation().getPhone().isEmpty() &&
                !userInfo.getEmployeeInformation().getDob().isNullOrEmpty()

        ) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    /**
     * Shows the date as month/day/year. For example, month "4", day "9" and year "1990" give
     * "4/9/1990". If any part is null or empty, the text is left as it was.
     */
    @BindingAdapter("setDate")
    public static void setDate(TextView textView, Dob dob) {
        if (dob != null && dob.getMonth() != null && !dob.getMonth().isEmpty() &&
                dob.getDay() != null && !dob.getDay().isEmpty() &&
                dob.getYear() != null && !dob.getYear().isEmpty()) {
            textView.setText(dob.getMonth() + "/" + dob.getDay() + "/" + dob.getYear());
        }
    }

    /**
     * Paints characters 0 to 5 black. setSpan needs the string to hold at least six characters.
     * SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take the color.
     */
    @BindingAdapter("specialtext")
    public static void setSpecialText(TextView textView, String specialtext) {
        Spannable spannable = new SpannableString(specialtext);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Joins the items with ", " and then cuts the trailing separator. For example, ["a", "b"]
     * builds "a, b, " and shows "a, b". An empty list builds "" and shows it. A null list leaves
     * the text unchanged.
     */
    @BindingAdapter("valueFromList")
    public static void valueFromList(TextView textView, List<String> strings) {

        if (strings != null) {
            String temp = "";
            for (String str : strings) {
                temp = temp + str + ", ";
            }
            if (temp.length() > 0) {
                textView.setText(temp.substring(0, (temp.length() - 2)));
            } else {
                textView.setText(temp);
            }
        }
    }

    /**
     * Only a whole number of years shows years. Otherwise the remainder alone is shown with the
     * plus-months label. For example, 24 gives "> 2 years", and 15 gives "> 3" followed by the
     * plus_months string.
     */
    @BindingAdapter("calculateExp")
    public static void calculateExp(TextView textView, int months) {
        if (months == 0) {
            textView.setText(textView.getContext().getString(R.string.zero_months));
        } else {
            int month = months % 12;
            if (month == 0) {
                textView.setText("> " + months / 12 + " " + textView.getContext().getString(R.string.years));
            } else {
                textView.setText("> " + month + " " + textView.getContext().getString(R.string.plus_months));
            }
        }
    }

    /**
     * Hides the view for zero. Under a year it shows months only. Otherwise it shows both parts:
     * 30 gives "2 years, 6 months", and 24 gives "2 years, 0 months".
     */
    @BindingAdapter("calculateTotalExp")
    public static void calculateTotalExp(TextView textView, int months) {
        if (months == 0) {
            textView.setVisibility(View.GONE);
        } else if (months < 12) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(months + " " + textView.getContext().getString(R.string.months));
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(months / 12 + " " + textView.getContext().getString(R.string.years) + ", " + months % 12 + " " + textView.getContext().getString(R.string.months));
        }

    }

    /**
     * Clears the selected chips before adding, so rebinding the same list does not duplicate
     * chips. A null or empty list leaves the input with no chips.
     */
    @BindingAdapter("skill")
    public static void skill(ChipsInputLayout chipsInputLayout, ArrayList<String> skill) {
        chipsInputLayout.clearSelectedChips();
        if (skill != null && skill.size() > 0) {
            for (String str : skill) {
                chipsInputLayout.addSelectedChip(new DefaultCustomChip(str));
            }

        }
    }

    /**
     * Picks one of three tints by value, with 33 and 66 as inclusive upper bounds. For example, 50
     * takes the middle tint. It then animates progress from its current value to the rounded value
     * over 1000 ms. A null value leaves both the tint and the progress untouched.
     */
    @BindingAdapter("changeProgressColor")
    public static void changeProgressColor(ProgressBar pb, Double val) {
        if (val != null) {
            if (val <= 33) {
                pb.setProgressTintList(ColorStateList.valueOf(Color.rgb(220, 53, 69)));
            } else if (val <= 66) {
                pb.setProgressTintList(ColorStateList.valueOf(Color.rgb(255, 192, 10)));
            } else {
                pb.setProgressTintList(ColorStateList.valueOf(Color.rgb(38, 167, 69)));
            }
            ObjectAnimator animation = ObjectAnimator.ofInt(pb, "progress", (int) Math.round(val));
            animation.setDuration(1000);
            animation.start();
        }
    }

    /**
     * Maps a month count to a seek bar step. Steps 0 to 4 are quarter years up to 12 months, and
     * each later step adds a year, up to 180 months at step 18. For example, 36 gives step 6. Any
     * other count, such as 15 or 200, leaves the progress where it was.
     */
    @BindingAdapter("experience")
    public static void experience(SeekBar seekBar, int months) {
        switch (months) {
            case 0: {
                seekBar.setProgress(0);
            }
            break;

            case 3: {
                seekBar.setProgress(1);
            }
            break;

            case 6: {
                seekBar.setProgress(2);
            }
            break;

            case 9: {
                seekBar.setProgress(3);
            }
            break;

            case 12: {
                seekBar.setProgress(4);
            }
            break;

            case 24: {
                seekBar.setProgress(5);
            }
            break;

            case 36: {
                seekBar.setProgress(6);
            }
            break;

            case 48: {
                seekBar.setProgress(7);
            }
            break;

            case 60: {
                seekBar.setProgress(8);
            }
            break;

            case 72: {
                seekBar.setProgress(9);
            }
            break;
            case 84: {
                seekBar.setProgress(10);
            }
            break;
            case 96: {
                seekBar.setProgress(11);
            }
            break;
            case 108: {
                seekBar.setProgress(12);
            }
            break;

            case 120: {
                seekBar.setProgress(13);
            }
            break;
            case 132: {
                seekBar.setProgress(14);
            }
            break;

            case 144: {
                seekBar.setProgress(15);
            }
            break;
            case 156: {
                seekBar.setProgress(16);
            }
            break;
            case 168: {
                seekBar.setProgress(17);
            }
            break;

            case 180: {
                seekBar.setProgress(18);
            }
            break;
        }
    }

    /**
     * Stores the currency symbol as the edit text's tag, prefixed with "- " when isNegative is
     * true. A null currency makes requireNonNull throw, and that exception, like any exception
     * from getCurrencySymbol, falls back to the USD symbol followed by a space.
     */
    @BindingAdapter(value = {"setCurrencyTag", "currencyNegative"}, requireAll = false)
    public static void setCurrencyTag(MaterialEditText materialEditText, UserInfo userInfo, Boolean isNegative) {
        if (userInfo != null) {
            try {
                materialEditText.setTag((isNegative != null && isNegative ? "- " : "") + CurrencyUtils.INSTANCE.getCurrencySymbol(Objects.requireNonNull(userInfo.getCurrency())));
            } catch (Exception e) {
                materialEditText.setTag((isNegative != null && isNegative ? "- " : "") + CurrencyUtils.INSTANCE.getCurrencySymbol("USD") + " ");
            }
        }
    }

    /**
     * Same tag logic as the MaterialEditText overload, except isNegative is accepted but never
     * read, so no "- " prefix is ever added.
     */
    @BindingAdapter(value = {"setCurrencyTag", "currencyNegative"}, requireAll = false)
    public static void setCurrencyTag(SelectionRelativeView selectionRelativeView, UserInfo userInfo, Boolean isNegative) {
        if (userInfo != null) {
            try {
                selectionRelativeView.setTag(CurrencyUtils.INSTANCE.getCurrencySymbol(Objects.requireNonNull(userInfo.getCurrency())));
            } catch (Exception e) {
                selectionRelativeView.setTag(CurrencyUtils.INSTANCE.getCurrencySymbol("USD") + " ");
            }
        }
    }

    /**
     * Takes the currency code directly instead of from UserInfo. Because of the null check above,
     * requireNonNull always passes here, and only exceptions from getCurrencySymbol reach the USD
     * fallback.
     */
    @BindingAdapter(value = {"setCurrencyTag", "currencyNegative"}, requireAll = false)
    public static void setCurrencyTag(SelectionRelativeView selectionRelativeView, String currency, Boolean isNegative) {
        if (currency != null) {
            try {
                selectionRelativeView.setTag(CurrencyUtils.INSTANCE.getCurrencySymbol(Objects.requireNonNull(currency)));
            } catch (Exception e) {
                selectionRelativeView.setTag(CurrencyUtils.INSTANCE.getCurrencySymbol("USD") + " ");
            }
        }
    }


    /**
     * Renders only when the currency is non-empty, and then payRate must be non-null because its
     * value is read. A negotiable rate of exactly 0.0 shows the negotiable label. Otherwise the
     * symbol is joined to the raw double, so 12.5 becomes the symbol followed by "12.5", and 12
     * becomes "12.0".
     */
    @BindingAdapter(value = {"setCurrencyTag", "payRate", "isNegotiable"}, requireAll = false)
    public static void setCurrencyTag(TextView textView, String currency, PayRate payRate, boolean isNegotiable) {
        if (currency != null && !currency.isEmpty()) {
            String val = "";
            if (isNegotiable && payRate.getValue() == 0.0) {
                val = textView.getContext().getString(R.string.negotiable);
            } else {
                try {
                    val = CurrencyUtils.INSTANCE.getCurrencySymbol(Objects.requireNonNull(currency)) + payRate.getValue();
                } catch (Exception e) {
                    val = CurrencyUtils.INSTANCE.getCurrencySymbol("USD") + payRate.getValue();
                }
            }
            textView.setText(textView.getContext().getString(R.string.pay_rate_) + " : " + val);
        }
    }

    /**
     * A null currency makes requireNonNull throw, and that leads to the USD branch below. For
     * example, value 15.0 with type "hour" gives the symbol followed by "15.0/hour".
     */
    @BindingAdapter(value = {"setChatCurrencyTag", "payRate", "isNegotiable"}, requireAll = false)
    public static void setChatCurrencyTag(TextView textView, String currency, PayRate payRate, boolean isNegotiable) {
        // Unlike setCurrencyTag, an empty currency string still renders, and the rate type is
        // appended after a slash. A job without a currency shows US$, as the chat's header does.
        if (payRate != null) {
            String val = "";
            if (isNegotiable && payRate.getValue() == 0.0) {
                val = textView.getContext().getString(R.string.negotiable);
            } else {
                try {
                    val = CurrencyUtils.INSTANCE.getCurrencySymbol(Objects.requireNonNull(currency)) + payRate.getValue() + "/" + payRate.getType();
                } catch (Exception e) {
                    val = CurrencyUtils.INSTANCE.getCurrencySymbol("USD") + payRate.getValue() + "/" + payRate.getType();
                }
            }
            textView.setText(textView.getContext().getString(R.string.pay_rate_) + " : " + val);
        }
    }

    /**
     * requireAll is true, so this overload is used only when both setImageUrl and placeholder are
     * bound. The placeholder is a drawable resource id.
     */
    @BindingAdapter(value = {"setImageUrl", "placeholder"}, requireAll = true)
    public static void setImageUrl(ImageView imageView, String url, int placeHolder) {
        RequestOptions requestOptions = new RequestOptions().placeholder(placeHolder).override(imageView.getWidth(), imageView.getHeight());
        Glide.with(imageView.getContext().getApplicationContext()).applyDefaultRequestOptions(requestOptions).load(url).into(imageView);
    }

    /**
     * Every load uses the view's current size and the video_ph placeholder. A null model or a null
     * path does nothing, and the view keeps its previous image.
     */
    @BindingAdapter("setGalleryImage")
    public static void setImageUrlWithPlaceHolder(ImageView imageView, ImageModel imageModel) {
        RequestOptions requestOptions = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight())
                .placeholder(R.drawable.video_ph);
        if (imageModel != null && imageModel.getImagePath() != null) {
            // Type 1 is loaded with frame(1000), which asks Glide for the frame 1000 microseconds
            // into the source. It also skips the memory cache. A path that exists as a local file
            // skips the disk cache too, while any other path lets Glide choose its disk caching.
            if (imageModel.getType() == 1) {
                File file = new File(imageModel.getImagePath());
                if (file.exists())
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                else
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                requestOptions.skipMemoryCache(true)
                        .frame(1000);
                Glide.with(imageView.getContext().getApplicationContext()).load(imageModel.getImagePath())
                        .apply(requestOptions)
                        .into(imageView);
            } else {
                // Every type other than 1 is decoded as a bitmap, using the same size and
                // placeholder options.
                Glide.with(imageView.getContext().getApplicationContext()).applyDefaultRequestOptions(requestOptions).asBitmap().load(imageModel.getImagePath()).into(imageView);
            }
        }
    }

    /**
     * Only values ending in the pdf string resource are shown. Anything else, including null or
     * empty, hides the view. recycle() is called first so a previous document is released before
     * the new load is queued.
     */
    @BindingAdapter("setPdf")
    public static void setPdf(PDFView pdfView, String val) {
        if (val != null && !val.isEmpty() && val.endsWith(pdfView.getContext().getString(R.string.pdf))) {
            pdfView.setVisibility(View.VISIBLE);
            pdfView.recycle();
            ((MyApplication) pdfView.getContext().getApplicationContext()).getAppExecutors().diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    // The prefix test is case-sensitive. Any value that does not start with
                    // "https" is treated as a local file path.
                    if (val.startsWith("https")) {
                        try {
                            // Opens the remote stream on the disk IO thread. A failure while
                            // opening or loading is logged, and the view is recycled so it holds
                            // no half-loaded document.
                            InputStream file = new URL(val).openStream();
                            pdfView.fromStream(file)

                                    .defaultPage(0)
                                    .enableAnnotationRendering(false)
                                    .password(null)
                                    .scrollHandle(null)
                                    .load();
                        } catch (NullPointerException | IOException | IllegalStateException e) {
                            e.printStackTrace();
                            pdfView.recycle();
                        }
                    } else {
                        try {
                            pdfView.fromFile(new File(val))
                                    .defaultPage(0)
                                    .enableAnnotationRendering(false)
                                    .password(null)
                                    .scrollHandle(null)
                                    .load();
                        } catch (Exception e) {
                            e.printStackTrace();
                            pdfView.recycle();
                        }
                    }
                }
            });

        } else {
            pdfView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same pdf-suffix test as setPdf, inverted. For a given non-empty path, only one of
     * the two adapters makes its view visible. Non-PDF paths load through Glide with the doc
     * placeholder.
     */
    @BindingAdapter("setDoc")
    public static void setDoc(ImageView imageView, String path) {
        if (path != null && !path.isEmpty() && !path.endsWith(imageView.getContext().getString(R.string.pdf))) {
            RequestOptions requestOptions = new RequestOptions().override(imageView.getWidth(), imageView.getHeight()).placeholder(R.drawable.doc);
            Glide.with(imageView.getContext().getApplicationContext()).load(path).apply(requestOptions).into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * The parent must be a ConstraintLayout, or the casts throw. clone copies the parent's current
     * constraints, so only this view's width changes. A width of 0 is match-constraint, which
     * makes true stretch between the view's constraints, while false uses MATCH_PARENT. A null
     * value leaves the layout alone.
     */
    @BindingAdapter("setWidthPercent")
    public static void setButtonWidth(View view, Boolean isFullWidth) {
        if (isFullWidth != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone((ConstraintLayout) view.getParent());
            constraintSet.constrainWidth(view.getId(), isFullWidth ? 0 : ConstraintLayout.LayoutParams.MATCH_PARENT);
            constraintSet.applyTo(((ConstraintLayout) (view.getParent())));
            view.invalidate();
        }
    }

    /**
     * Uses the most specific non-empty level first: sublocality with locality, then locality with
     * sub-admin area, then admin area alone. For example, sublocality "A" and locality "B" give
     * "A, B". If all three are empty, the previous text stays, which matters when views are
     * reused.
     */
    @BindingAdapter("setAddress")
    public static void setAddress(TextView textView, Address address) {
        if (address != null) {
            if (address.getSubLocality() != null && !address.getSubLocality().isEmpty()) {
                textView.setText(address.getSubLocality() + ", " + address.getLocality());
            } else if (address.getLocality() != null && !address.getLocality().isEmpty()) {
                textView.setText(address.getLocality() + ", " + address.getSubAdminArea());
            } else if (address.getAdminArea() != null && !address.getAdminArea().isEmpty()) {
                textView.setText(address.getAdminArea());
            }
        }
    }

    /**
     * Same fallback order as the TextView overload, but writes into the custom view's tvValue
     * field.
     */
    @BindingAdapter("setAddress")
    public static void setAddress(SelectionRelativeView selectionRelativeView, Address address) {
        if (address != null) {
            if (address.getSubLocality() != null && !address.getSubLocality().isEmpty()) {
                selectionRelativeView.tvValue.setText(address.getSubLocality() + ", " + address.getLocality());
            } else if (address.getLocality() != null && !address.getLocality().isEmpty()) {
                selectionRelativeView.tvValue.setText(address.getLocality() + ", " + address.getSubAdminArea());
            } else if (address.getAdminArea() != null && !address.getAdminArea().isEmpty()) {
                selectionRelativeView.tvValue.setText(address.getAdminArea());
            }
        }
    }

    /**
     * Same fallback pattern, applied to the app's own address model: sublocality with city, then
     * city with state, then state alone. The text is written to tvValue.
     */
    @BindingAdapter("setUserLocation")
    public static void setUserLocation(SelectionRelativeView selectionRelativeView, com.jalrorio.io.models.loginsignupresponse.Address address) {
        if (address != null) {
            if (address.getSubLocality() != null && !address.getSubLocality().isEmpty()) {
                selectionRelativeView.tvValue.setText(address.getSubLocality() + ", " + address.getCity());
            } else if (address.getCity() != null && !address.getCity().isEmpty()) {
                selectionRelativeView.tvValue.setText(address.getCity() + ", " + address.getState());
            } else if (address.getState() != null && !address.getState().isEmpty()) {
                selectionRelativeView.tvValue.setText(address.getState());
            }
        }
    }

    /**
     * Only null parts are skipped, so empty strings are still appended with their separators.
     * Address2 follows address1 after a comma, and every later part starts a new line. If every
     * part is null, the add_interview_location prompt is shown.
     */
    @BindingAdapter("setCompleteLocation")
    public static void setCompleteLocation(TextView textView, com.jalrorio.io.models.loginsignupresponse.Address address) {
        if (address != null) {
            String locationString = "";
            if (address.getAddress1() != null) {
                locationString += address.getAddress1();
            }
            if (address.getAddress2() != null) {
                locationString += ", " + address.getAddress2();
            }
            if (address.getSubLocality() != null) {
                locationString += "\n" + address.getSubLocality();
            }
            if (address.getCity() != null) {
                locationString += "\n" + address.getCity();
            }
            if (address.getState() != null) {
                locationString += "\n" + address.getState();
            }
            if (address.getZipCode() != null) {
                locationString += "\n" + address.getZipCode();
            }
            if (locationString.isEmpty()) {
                locationString = textView.getContext().getString(R.string.add_interview_location);
            }
            textView.setText(locationString);
        }
    }

    /**
     * Joins the same parts with ", " on one line. Unlike setCompleteLocation, there is no prompt
     * fallback, so an address with all parts null shows empty text.
     */
    @BindingAdapter("setInterviewLocation")
    public static void setInterviewLocation(TextView textView, com.jalrorio.io.models.loginsignupresponse.Address address) {
        if (address != null) {
            String locationString = "";
            if (address.getAddress1() != null) {
                locationString += address.getAddress1();
            }
            if (address.getAddress2() != null) {
                locationString += ", " + address.getAddress2();
            }
            if (address.getSubLocality() != null) {
                locationString += ", " + address.getSubLocality();
            }
            if (address.getCity() != null) {
                locationString += ", " + address.getCity();
            }
            if (address.getState() != null) {
                locationString += ", " + address.getState();
            }
            if (address.getZipCode() != null) {
                locationString += ", " + address.getZipCode();
            }
            textView.setText(locationString);
        }
    }

    /**
     * The view's layout params must be CoordinatorLayout.LayoutParams, or the cast throws. True
     * sets a bottom margin of 130 dp, converted to pixels, and false sets all margins to zero.
     * Null changes nothing.
     */
    @BindingAdapter("margin_map")
    public static void setMarginMap(ViewGroup viewGroup, Boolean aBoolean) {
        if (aBoolean != null) {

            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) viewGroup.getLayoutParams();

            layoutParams.setMargins(0, 0, 0, aBoolean ? (int) CommonFunctions.Companion.convertDpToPixel(130, viewGroup.getContext()) : 0);

        }
    }

    /**
     * TextView twin of the SelectionRelativeView setUserLocation: sublocality with city, then city
     * with state, then state alone. It leaves the text unchanged when none of these is set.
     */
    @BindingAdapter("setUserLocation")
    public static void setUserLocation(TextView textView, com.jalrorio.io.models.loginsignupresponse.Address address) {
        if (address != null) {
            if (address.getSubLocality() != null && !address.getSubLocality().isEmpty()) {
                textView.setText(address.getSubLocality() + ", " + address.getCity());
            } else if (address.getCity() != null && !address.getCity().isEmpty()) {
                textView.setText(address.getCity() + ", " + address.getState());
            } else if (address.getState() != null && !address.getState().isEmpty()) {
                textView.setText(address.getState());
            }
        }
    }

    /**
     * Prefixes the title and a space to the most specific non-empty level, from sublocality down
     * to country name, or to the select_location prompt. title must be non-null, since its length
     * is read below even though requireAll is false.
     */
    @BindingAdapter(value = {"text", "radius", "title"}, requireAll = false)
    public static void searchText(TextView tvSearch, Address value, String radius, String title) {
        if (value == null) {
            tvSearch.setText(title + " " + tvSearch.getContext().getString(R.string.select_location));
        } else if (value.getSubLocality() != null && !value.getSubLocality().isEmpty()) {
            tvSearch.setText(title + " " + value.getSubLocality());
        } else if (value.getLocality() != null && !value.getLocality().isEmpty()) {
            tvSearch.setText(title + " " + value.getLocality());
        } else if (value.getAdminArea() != null && !value.getAdminArea().isEmpty()) {
            tvSearch.setText(title + " " + value.getAdminArea());
        } else if (value.getCountryName() != null && !value.getCountryName().isEmpty()) {
            tvSearch.setText(title + " " + value.getCountryName());
        } else {
            tvSearch.setText(title + " " + tvSearch.getContext().getString(R.string.select_location));
        }
        // Colors and makes clickable everything after the title. A tap opens SetLocationActivity
        // for a result, passing the radius parsed as a double and the current address. This needs
        // the view's context to be an Activity and radius to parse, because both are checked only
        // when the tap happens.
        if (title.trim().length() < tvSearch.getText().toString().trim().length())
            CustomSpannerUtil.Companion.setColorSpan(tvSearch, title.length(), tvSearch.getText().length(), ContextCompat.getColor(tvSearch.getContext(), R.color.colorPrimary), new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    ((Activity) tvSearch.getContext()).startActivityForResult(new Intent(tvSearch.getContext(), SetLocationActivity.class).putExtra("extra_radius", Double.parseDouble(radius))
                            .putExtra("extra_address", value), Constants.LOCATION_SCREEN_REQUEST);
                }

                // Keeps the link color but removes the underline that ClickableSpan draws by
                // default.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.linkColor = ContextCompat.getColor(tvSearch.getContext(), R.color.colorPrimary);
                }
            });
    }

    /**
     * Reads the timestamp as ISO time with milliseconds and a literal Z, and renders it as a
     * 12-hour clock with AM/PM through CommonFunctions. A null timestamp leaves the text
     * unchanged.
     */
    @BindingAdapter("convertTimeStampToHours")
    public static void convertTimeStampToHours(TextView textView, String timeStamp) {
        if (timeStamp != null) {
            textView.setText(CommonFunctions.Companion.getDateForNotification(timeStamp, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm aa", true));
        }
    }

    /**
     * Parses with PATTERN_6 in UTC, then formats with PATTERN_31. The output formatter has no zone
     * set, so it uses the device default zone. Formatters are created on every call, so no
     * instance is shared between threads. Null clears the text. Unparsable input is logged, and
     * the old text stays.
     */
    @BindingAdapter("setJobPostDate")
    public static void setJobPostDate(TextView textView, String creationDate) {
        SimpleDateFormat sdfParse = new SimpleDateFormat(DatePatterns.PATTERN_6.toString(), Locale.ENGLISH);
        SimpleDateFormat sdfFormat = new SimpleDateFormat(DatePatterns.PATTERN_31.toString(), Locale.ENGLISH);
        sdfParse.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            if (creationDate != null) {
                Date date = sdfParse.parse(creationDate);
                textView.setText(sdfFormat.format(date));
            } else {
                textView.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parse and output rules as setJobPostDate, but formatted with PATTERN_20.
     */
    @BindingAdapter("setJobPostTime")
    public static void setJobPostTime(TextView textView, String creationDate) {
        SimpleDateFormat sdfParse = new SimpleDateFormat(DatePatterns.PATTERN_6.toString(), Locale.ENGLISH);
        SimpleDateFormat sdfFormat = new SimpleDateFormat(DatePatterns.PATTERN_20.toString(), Locale.ENGLISH);
        sdfParse.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            if (creationDate != null) {
                Date date = sdfParse.parse(creationDate);
                textView.setText(sdfFormat.format(date));
            } else {
                textView.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The annotation's array form requires both attributes. Both dates are parsed in UTC and shown
     * as "start to_ end" in PATTERN_34, in the default zone. If either is null, the text is
     * cleared. If either fails to parse, the text is left unchanged, because setText is reached
     * only after both parse.
     */
    @BindingAdapter({"startDate", "endDate"})
    public static void displayJobDate(TextView textView, String startDate, String endDate) {
        SimpleDateFormat sdfParse = new SimpleDateFormat(DatePatterns.PATTERN_6.toString(), Locale.ENGLISH);
        SimpleDateFormat sdfFormat = new SimpleDateFormat(DatePatterns.PATTERN_34.toString(), Locale.ENGLISH);
        sdfParse.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            if (startDate != null && endDate != null) {

                Date date1 = sdfParse.parse(startDate);
                Date date2 = sdfParse.parse(endDate);
                textView.setText(sdfFormat.format(date1) + " " + textView.getContext().getString(R.string.to_) + " " + sdfFormat.format(date2));
            } else {
                textView.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rules as displayJobDate, applied to times formatted with PATTERN_20.
     */
    @BindingAdapter({"startTime", "endTime"})
    public static void displayJobTime(TextView textView, String startTime, String endTime) {
        SimpleDateFormat sdfParse = new SimpleDateFormat(DatePatterns.PATTERN_6.toString(), Locale.ENGLISH);
        SimpleDateFormat sdfFormat = new SimpleDateFormat(DatePatterns.PATTERN_20.toString(), Locale.ENGLISH);
        sdfParse.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            if (startTime != null && endTime != null) {

                Date date1 = sdfParse.parse(startTime);
                Date date2 = sdfParse.parse(endTime);
                textView.setText(sdfFormat.format(date1) + " " + textView.getContext().getString(R.string.to_) + " " + sdfFormat.format(date2));
            } else {
                textView.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fallback order as searchText, but without a title. The final branch shows the country
     * name even when it is null, and TextView renders a null value as empty text.
     */
    @BindingAdapter("setLocation")
    public static void setLocation(TextView textView, Address address) {
        if (address == null) {
            textView.setText(textView.getContext().getString(R.string.select_location));
        } else if (address.getSubLocality() != null && !address.getSubLocality().isEmpty()) {
            textView.setText(address.getSubLocality());
        } else if (address.getLocality() != null && !address.getLocality().isEmpty()) {
            textView.setText(address.getLocality());
        } else if (address.getAdminArea() != null && !address.getAdminArea().isEmpty()) {
            textView.setText(address.getAdminArea());
        } else {
            textView.setText(address.getCountryName());
        }
    }

    /**
     * getFullText applies the bold style to the parts of the prediction that matched the query. A
     * null prediction leaves the text unchanged.
     */
    @BindingAdapter("placeListData")
    public static void placeListData(TextView textView, AutocompletePrediction prediction) {
        if (prediction != null) {
            textView.setText(prediction.getFullText(new StyleSpan(Typeface.BOLD)));
        }
    }
}
