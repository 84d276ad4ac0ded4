/*
 * Typed handle on the activity_your_voice layout, exposing the toolbar, the outer linear layout, a
 * set of cards, and image and text views as final fields. The static inflate and bind methods pass
 * R.layout.activity_your_voice to ViewDataBinding, which builds the concrete binding and calls the
 * protected constructor with the views it found. None of the fields is an included binding, so
 * this handle only gives callers direct access to plain views.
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

public abstract class ActivityYourVoiceBinding extends ViewDataBinding {
  /**
   * The first next image uses the prefix req (reqImgNext1), while the others use voice
   * (voiceImgNext2 to voiceImgNext5). Code that handles them all must name both forms.
   */
  @NonNull
  public final ImageView reqImgNext1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Cards are typed as CardView, so callers can attach listeners or change card properties without
   * casting.
   */
  @NonNull
  public final CardView voiceCardCallBack;

  @NonNull
  public final CardView voiceCardEmpl;

  @NonNull
  public final CardView voiceCardFeedback;

  @NonNull
  public final CardView voiceCardSafety;

  @NonNull
  public final CardView voiceCardTheft;

  /**
   * Image fields are plain ImageView references that are set once by the constructor and never
   * reassigned.
   */
  @NonNull
  public final ImageView voiceImgCallBack;

  @NonNull
  public final ImageView voiceImgEmpl;

  @NonNull
  public final ImageView voiceImgNext2;

  @NonNull
  public final ImageView voiceImgNext3;

  @NonNull
  public final ImageView voiceImgNext4;

  @NonNull
  public final ImageView voiceImgNext5;

  @NonNull
  public final ImageView voiceImgRegist;

  @NonNull
  public final ImageView voiceImgSafety;

  @NonNull
  public final ImageView voiceImgTheft;

  /**
   * The outer container is exposed separately from the cards, so callers can change the whole
   * group at once.
   */
  @NonNull
  public final LinearLayout voiceLinMain;

  @NonNull
  public final AppCompatTextView voiceTxtAddRemove;

  @NonNull
  public final AppCompatTextView voiceTxtAddSub;

  @NonNull
  public final AppCompatTextView voiceTxtCallBack;

  @NonNull
  public final AppCompatTextView voiceTxtCallBackDesc;

  /**
   * Several title fields have a matching Desc field, such as voiceTxtEmpl and voiceTxtEmplDesc.
   * Each is a separate view and must be set on its own.
   */
  @NonNull
  public final AppCompatTextView voiceTxtEmpl;

  @NonNull
  public final AppCompatTextView voiceTxtEmplDesc;

  @NonNull
  public final AppCompatTextView voiceTxtFeed;

  @NonNull
  public final AppCompatTextView voiceTxtFeedDesc;

  @NonNull
  public final AppCompatTextView voiceTxtTheft;

  @NonNull
  public final AppCompatTextView voiceTxtTheftDesc;

  /**
   * Parameters come in the same alphabetical order as the fields and are assigned one to one. The
   * implementation must pass views in exactly this order, because many share a type and a swapped
   * pair would still compile.
   */
  protected ActivityYourVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView reqImgNext1, Toolbar toolbar, CardView voiceCardCallBack, CardView voiceCardEmpl,
      CardView voiceCardFeedback, CardView voiceCardSafety, CardView voiceCardTheft,
      ImageView voiceImgCallBack, ImageView voiceImgEmpl, ImageView voiceImgNext2,
      ImageView voiceImgNext3, ImageView voiceImgNext4, ImageView voiceImgNext5,
      ImageView voiceImgRegist, ImageView voiceImgSafety, ImageView voiceImgTheft,
      LinearLayout voiceLinMain, AppCompatTextView voiceTxtAddRemove,
      AppCompatTextView voiceTxtAddSub, AppCompatTextView voiceTxtCallBack,
      AppCompatTextView voiceTxtCallBackDesc, AppCompatTextView voiceTxtEmpl,
      AppCompatTextView voiceTxtEmplDesc, AppCompatTextView voiceTxtFeed,
      AppCompatTextView voiceTxtFeedDesc, AppCompatTextView voiceTxtTheft,
      AppCompatTextView voiceTxtTheftDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reqImgNext1 = reqImgNext1;
    this.toolbar = toolbar;
    this.voiceCardCallBack = voiceCardCallBack;
    this.voiceCardEmpl = voiceCardEmpl;
    this.voiceCardFeedback = voiceCardFeedback;
    this.voiceCardSafety = voiceCardSafety;
    this.voiceCardTheft = voiceCardTheft;
    this.voiceImgCallBack = voiceImgCallBack;
    this.voiceImgEmpl = voiceImgEmpl;
    this.voiceImgNext2 = voiceImgNext2;
    this.voiceImgNext3 = voiceImgNext3;
    this.voiceImgNext4 = voiceImgNext4;
    this.voiceImgNext5 = voiceImgNext5;
    this.voiceImgRegist = voiceImgRegist;
    this.voiceImgSafety = voiceImgSafety;
    this.voiceImgTheft = voiceImgTheft;
    this.voiceLinMain = voiceLinMain;
    this.voiceTxtAddRemove = voiceTxtAddRemove;
    this.voiceTxtAddSub = voiceTxtAddSub;
    this.voiceTxtCallBack = voiceTxtCallBack;
    this.voiceTxtCallBackDesc = voiceTxtCallBackDesc;
    this.voiceTxtEmpl = voiceTxtEmpl;
    this.voiceTxtEmplDesc = voiceTxtEmplDesc;
    this.voiceTxtFeed = voiceTxtFeed;
    this.voiceTxtFeedDesc = voiceTxtFeedDesc;
    this.voiceTxtTheft = voiceTxtTheft;
    this.voiceTxtTheftDesc = voiceTxtTheftDesc;
  }

  /**
   * Inflates with the component registered through DataBindingUtil.setDefaultComponent, or null if
   * none was set. The view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityYourVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id so ViewDataBinding builds the binding class for activity_your_voice.
   */
  @NonNull
  @Deprecated
  public static ActivityYourVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_your_voice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityYourVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYourVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_your_voice, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_your_voice, using the default component. The
   * concrete binding is chosen from the layout id and the view's tag.
   */
  public static ActivityYourVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYourVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYourVoiceBinding)bind(component, view, R.layout.activity_your_voice);
  }
}
