/*
 * Binds the views of the activity_quick_info layout to typed fields so callers can reach them
 * without looking each one up by id. The static inflate and bind methods hand the work to the data
 * binding library, which inflates or locates the layout and returns the subclass registered for
 * its layout id. The constructor only stores the views it is given; the subclass below finds them
 * and passes them in. Every field is final, so each holds the same view for the life of the
 * binding.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

/**
 * Abstract so that the concrete subclass decides which view fills each field. Callers normally get
 * an instance only through the static methods below.
 */
public abstract class ActivityQuickInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView quickCardFaq;

  @NonNull
  public final CardView quickCardForum;

  @NonNull
  public final CardView quickCardMeter;

  @NonNull
  public final CardView quickCardSch;

  @NonNull
  public final ImageView quickImgFaq;

  @NonNull
  public final ImageView quickImgForum;

  @NonNull
  public final ImageView quickImgMeter;

  @NonNull
  public final ImageView quickImgNext;

  @NonNull
  public final ImageView quickImgNext1;

  @NonNull
  public final ImageView quickImgNext2;

  @NonNull
  public final ImageView quickImgNextFirst;

  @NonNull
  public final ImageView quickImgSch;

  /**
   * Holds the layout's root view: the subclass fills this from slot 0 of its mapped views, which
   * is where the library places the root.
   */
  @NonNull
  public final LinearLayout quickLinMain;

  @NonNull
  public final AppCompatTextView quickTxtFaq;

  @NonNull
  public final AppCompatTextView quickTxtForum;

  @NonNull
  public final AppCompatTextView quickTxtForumDesc;

  @NonNull
  public final AppCompatTextView quickTxtMeter;

  @NonNull
  public final AppCompatTextView quickTxtMeterDesc;

  @NonNull
  public final AppCompatTextView quickTxtRegistHistDesc;

  @NonNull
  public final AppCompatTextView quickTxtSch;

  @NonNull
  public final AppCompatTextView quickTxtSchDesc;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views in the same alphabetical order as the fields, so a caller must keep that order
   * exactly. Swapping two arguments of the same type, such as two card views, would compile and
   * silently bind the wrong view.
   */
  protected ActivityQuickInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView quickCardFaq, CardView quickCardForum, CardView quickCardMeter, CardView quickCardSch,
      ImageView quickImgFaq, ImageView quickImgForum, ImageView quickImgMeter, ImageView quickImgNext,
      ImageView quickImgNext1, ImageView quickImgNext2, ImageView quickImgNextFirst, ImageView quickImgSch,
      LinearLayout quickLinMain, AppCompatTextView quickTxtFaq, AppCompatTextView quickTxtForum,
      AppCompatTextView quickTxtForumDesc, AppCompatTextView quickTxtMeter, AppCompatTextView quickTxtMeterDesc,
      AppCompatTextView quickTxtRegistHistDesc, AppCompatTextView quickTxtSch, AppCompatTextView quickTxtSchDesc,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickCardFaq = quickCardFaq;
    this.quickCardForum = quickCardForum;
    this.quickCardMeter = quickCardMeter;
    this.quickCardSch = quickCardSch;
    this.quickImgFaq = quickImgFaq;
    this.quickImgForum = quickImgForum;
    this.quickImgMeter = quickImgMeter;
    this.quickImgNext = quickImgNext;
    this.quickImgNext1 = quickImgNext1;
    this.quickImgNext2 = quickImgNext2;
    this.quickImgNextFirst = quickImgNextFirst;
    this.quickImgSch = quickImgSch;
    this.quickLinMain = quickLinMain;
    this.quickTxtFaq = quickTxtFaq;
    this.quickTxtForum = quickTxtForum;
    this.quickTxtForumDesc = quickTxtForumDesc;
    this.quickTxtMeter = quickTxtMeter;
    this.quickTxtMeterDesc = quickTxtMeterDesc;
    this.quickTxtRegistHistDesc = quickTxtRegistHistDesc;
    this.quickTxtSch = quickTxtSch;
    this.quickTxtSchDesc = quickTxtSchDesc;
    this.toolbar = toolbar;
  }

  /**
   * Binds an already inflated view using whatever default component is currently set, which may be
   * null.
   */
  public static ActivityQuickInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new layout is added to root. Passing root with false still lets
   * root supply layout parameters without attaching the view.
   */
  @NonNull
  public static ActivityQuickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type, so the view passed in must be the root of an
   * activity_quick_info layout for the cast to hold.
   */
  @Deprecated
  public static ActivityQuickInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuickInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_quick_info);
  }

  /**
   * The component argument is passed straight through; callers outside the library usually want
   * the overload above instead.
   */
  @Deprecated
  @NonNull
  public static ActivityQuickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which suits an activity that then sets the
   * binding's root as its content view.
   */
  @NonNull
  public static ActivityQuickInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the root element have no parent to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_info, null, false, component);
  }
}
