/*
 * Defines the typed view holder for the feedback screen: final references to 22 views and one
 * nested toolbar binding, with no bindable data variables. The views include four cards, four
 * checkboxes, image and text views, one message edit text and a submit button. Callers obtain an
 * instance only through the static inflate or bind factories. Those factories hand
 * R.layout.activity_feedback to ViewDataBinding, which builds the concrete binding for that
 * layout.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Like every view field here, set once in the constructor and never reassigned.
   */
  @NonNull
  public final CardView cardAppreciation;

  @NonNull
  public final CardView cardConcern;

  @NonNull
  public final CardView cardQuery;

  @NonNull
  public final CardView cardSuggestion;

  @NonNull
  public final AppCompatCheckBox feedChkAppr;

  @NonNull
  public final AppCompatCheckBox feedChkConc;

  @NonNull
  public final AppCompatCheckBox feedChkQuer;

  @NonNull
  public final AppCompatCheckBox feedChkSugg;

  /**
   * Edit text for the message; the only free-text input on this layout.
   */
  @NonNull
  public final AppCompatEditText feedEdtMsg;

  @NonNull
  public final ImageView feedImgCon;

  @NonNull
  public final ImageView feedImgQue;

  @NonNull
  public final ImageView feedImgSug;

  @NonNull
  public final AppCompatTextView feedTxtAnything;

  @NonNull
  public final AppCompatTextView feedTxtApp;

  @NonNull
  public final AppCompatTextView feedTxtBet;

  @NonNull
  public final AppCompatTextView feedTxtComp;

  @NonNull
  public final AppCompatTextView feedTxtCon;

  @NonNull
  public final AppCompatTextView feedTxtGreat;

  @NonNull
  public final AppCompatTextView feedTxtQue;

  @NonNull
  public final AppCompatTextView feedTxtSug;

  @NonNull
  public final ImageView imgAppreciation;

  /**
   * The button is only exposed here; no click handling is attached by this class.
   */
  @NonNull
  public final AppCompatButton submitBtn;

  /**
   * A nested binding rather than a view: the toolbar's views are reached through it, and the
   * subclass keeps it rebound and in step with its lifecycle owner.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * Arguments are assigned in the order listed. A subclass must pass views in exactly this order,
   * because many share a type and a swap would compile but mix up the fields.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAppreciation, CardView cardConcern, CardView cardQuery, CardView cardSuggestion,
      AppCompatCheckBox feedChkAppr, AppCompatCheckBox feedChkConc, AppCompatCheckBox feedChkQuer,
      AppCompatCheckBox feedChkSugg, AppCompatEditText feedEdtMsg, ImageView feedImgCon,
      ImageView feedImgQue, ImageView feedImgSug, AppCompatTextView feedTxtAnything,
      AppCompatTextView feedTxtApp, AppCompatTextView feedTxtBet, AppCompatTextView feedTxtComp,
      AppCompatTextView feedTxtCon, AppCompatTextView feedTxtGreat, AppCompatTextView feedTxtQue,
      AppCompatTextView feedTxtSug, ImageView imgAppreciation, AppCompatButton submitBtn,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAppreciation = cardAppreciation;
    this.cardConcern = cardConcern;
    this.cardQuery = cardQuery;
    this.cardSuggestion = cardSuggestion;
    this.feedChkAppr = feedChkAppr;
    this.feedChkConc = feedChkConc;
    this.feedChkQuer = feedChkQuer;
    this.feedChkSugg = feedChkSugg;
    this.feedEdtMsg = feedEdtMsg;
    this.feedImgCon = feedImgCon;
    this.feedImgQue = feedImgQue;
    this.feedImgSug = feedImgSug;
    this.feedTxtAnything = feedTxtAnything;
    this.feedTxtApp = feedTxtApp;
    this.feedTxtBet = feedTxtBet;
    this.feedTxtComp = feedTxtComp;
    this.feedTxtCon = feedTxtCon;
    this.feedTxtGreat = feedTxtGreat;
    this.feedTxtQue = feedTxtQue;
    this.feedTxtSug = feedTxtSug;
    this.imgAppreciation = imgAppreciation;
    this.submitBtn = submitBtn;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit binding component; the non-deprecated inflate overloads
   * forward to this one or the next with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of the activity_feedback layout.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the single-argument bind forwards here with the
   * default component.
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>bind(component, view, R.layout.activity_feedback);
  }
}
