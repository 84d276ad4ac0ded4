/*
 * Static helpers that restyle a view as a button by giving it a fresh StateListDrawable
 * background, with one GradientDrawable for the pressed or focused states and another for every
 * other state, and, in most methods, a ColorStateList for its text. Colours and corner radii come
 * from the passed activity's resources, and each call builds new drawables, so no two views share
 * one instance. Every helper sets the background; text colours are set only when the view is a
 * TextView, Buttons included.
 */
package connect.torrentpower.utils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import connect.torrentpower.R;

public class KcsDrawables {

    /**
     * Red fill with margin_10dp corners; both drawables use color_red_button, so pressing or
     * focusing changes nothing visible, and the text stays white in all states.
     */
    public static void setRoundRedBG(View _button, Activity mActivity) {

        GradientDrawable gd_normal = new GradientDrawable();
        // getDimension returns the dimension already converted to pixels for the device, as a
        // float, which setCornerRadius takes directly.
        gd_normal.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_10dp));
        gd_normal.setColor(mActivity.getResources().getColor(R.color.color_red_button));

        GradientDrawable gd_hover = new GradientDrawable();
        gd_hover.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_10dp));
        gd_hover.setColor(mActivity.getResources().getColor(R.color.color_red_button));

        StateListDrawable sld_button = new StateListDrawable();
        // StateListDrawable picks the first entry whose states all match, so the pressed and
        // focused entries must come before the empty catch-all; if it were added first, the empty
        // set would match every state and hide the hover drawable.
        sld_button.addState(new int[]{android.R.attr.state_pressed}, gd_hover);
        sld_button.addState(new int[]{android.R.attr.state_focused}, gd_hover);
        // An empty state set matches any state, which makes this entry the normal-state fallback.
        sld_button.addState(new int[]{}, gd_normal);

        // Text colours follow the same first-match rule, with rows paired by index to the colours
        // below; here all three colours are white.
        ColorStateList csl_button = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{}
                },
                new int[]{
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white)
                });


        _button.setBackground(sld_button);
        // Button extends TextView, so both branches make the same call; any other view keeps its
        // text colour and takes only the background.
        if (_button instanceof Button) {
            Button button = (Button) _button;
            button.setTextColor(csl_button);
        } else if (_button instanceof TextView) {
            TextView textView = (TextView) _button;
            textView.setTextColor(csl_button);
        }

    }

    /**
     * Yellow button with small margin_2dp corners; pressing or focusing swaps to
     * color_yellow_button_hover while the text stays white.
     */
    public static void buttonYellow(View _button, Activity mActivity) {

        GradientDrawable gd_normal = new GradientDrawable();
        gd_normal.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_2dp));
        gd_normal.setColor(mActivity.getResources().getColor(R.color.color_yellow_button));

        GradientDrawable gd_hover = new GradientDrawable();
        gd_hover.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_2dp));
        // The hover colour is the only thing that sets this drawable apart from gd_normal.
        gd_hover.setColor(mActivity.getResources().getColor(R.color.color_yellow_button_hover));

        StateListDrawable sld_button = new StateListDrawable();
        sld_button.addState(new int[]{android.R.attr.state_pressed}, gd_hover);
        sld_button.addState(new int[]{android.R.attr.state_focused}, gd_hover);
        sld_button.addState(new int[]{}, gd_normal);

        ColorStateList csl_button = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{}
                },
                new int[]{
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white)
                });


        // Applies the three-state background, then white text when the view can show text.
        _button.setBackground(sld_button);
        if (_button instanceof Button) {
            Button button = (Button) _button;
            button.setTextColor(csl_button);
        } else if (_button instanceof TextView) {
            TextView textView = (TextView) _button;
            textView.setTextColor(csl_button);
        }

    }

    /**
     * Same construction as buttonYellow, using the green normal and hover colours.
     */
    public static void buttonGreen(View _button, Activity mActivity) {

        GradientDrawable gd_normal = new GradientDrawable();
        gd_normal.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_2dp));
        gd_normal.setColor(mActivity.getResources().getColor(R.color.color_green_button));

        GradientDrawable gd_hover = new GradientDrawable();
        gd_hover.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_2dp));
        gd_hover.setColor(mActivity.getResources().getColor(R.color.color_green_button_hover));

        StateListDrawable sld_button = new StateListDrawable();
        sld_button.addState(new int[]{android.R.attr.state_pressed}, gd_hover);
        sld_button.addState(new int[]{android.R.attr.state_focused}, gd_hover);
        sld_button.addState(new int[]{}, gd_normal);

        ColorStateList csl_button = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{}
                },
                new int[]{
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white)
                });


        _button.setBackground(sld_button);
        if (_button instanceof Button) {
            Button button = (Button) _button;
            button.setTextColor(csl_button);
        } else if (_button instanceof TextView) {
            TextView textView = (TextView) _button;
            textView.setTextColor(csl_button);
        }

    }

    /**
     * Same construction as buttonYellow, using color_red_button and its hover colour; unlike
     * setRoundRedBG, the corners are margin_2dp and pressing shows a different shade.
     */
    public static void buttonRed(View _button, Activity mActivity) {

        GradientDrawable gd_normal = new GradientDrawable();
        gd_normal.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_2dp));
        gd_normal.setColor(mActivity.getResources().getColor(R.color.color_red_button));

        GradientDrawable gd_hover = new GradientDrawable();
        gd_hover.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_2dp));
        gd_hover.setColor(mActivity.getResources().getColor(R.color.color_red_button_hover));

        StateListDrawable sld_button = new StateListDrawable();
        sld_button.addState(new int[]{android.R.attr.state_pressed}, gd_hover);
        sld_button.addState(new int[]{android.R.attr.state_focused}, gd_hover);
        sld_button.addState(new int[]{}, gd_normal);

        ColorStateList csl_button = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{}
                },
                new int[]{
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white)
                });


        _button.setBackground(sld_button);
        if (_button instanceof Button) {
            Button button = (Button) _button;
            button.setTextColor(csl_button);
        } else if (_button instanceof TextView) {
            TextView textView = (TextView) _button;
            textView.setTextColor(csl_button);
        }

    }

    /**
     * Same construction as buttonYellow, using the gray normal and hover colours.
     */
    public static void buttonGray(View _button, Activity mActivity) {

        GradientDrawable gd_normal = new GradientDrawable();
        gd_normal.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_2dp));
        gd_normal.setColor(mActivity.getResources().getColor(R.color.color_gray_button));

        GradientDrawable gd_hover = new GradientDrawable();
        gd_hover.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_2dp));
        gd_hover.setColor(mActivity.getResources().getColor(R.color.color_gray_button_hover));

        StateListDrawable sld_button = new StateListDrawable();
        sld_button.addState(new int[]{android.R.attr.state_pressed}, gd_hover);
        sld_button.addState(new int[]{android.R.attr.state_focused}, gd_hover);
        sld_button.addState(new int[]{}, gd_normal);

        ColorStateList csl_button = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{}
                },
                new int[]{
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white)
                });


        _button.setBackground(sld_button);
        if (_button instanceof Button) {
            Button button = (Button) _button;
            button.setTextColor(csl_button);
        } else if (_button instanceof TextView) {
            TextView textView = (TextView) _button;
            textView.setTextColor(csl_button);
        }
    }

    /**
     * Bordered white box with margin_3dp corners and no pressed or focused variant, so the view
     * looks the same in every state; the text colour is left as it is.
     */
    public static void setStrokeGrayandFillWhite(View _button, Activity mActivity) {

        GradientDrawable gd_normal = new GradientDrawable();
        gd_normal.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_3dp));
        gd_normal.setColor(mActivity.getResources().getColor(R.color.color_white));
        // The stroke width is cast to int, which drops any fraction; a 2.6 px dimension draws a 2
        // px border.
        gd_normal.setStroke((int) mActivity.getResources().getDimension(R.dimen.margin_2dp),mActivity.getResources().getColor(R.color.color_edittext_border));


        StateListDrawable sld_button = new StateListDrawable();
        sld_button.addState(new int[]{}, gd_normal);


        _button.setBackground(sld_button);
    }

    /**
     * Square-cornered tile: no corner radius is set, so the GradientDrawable draws a plain
     * rectangle; pressing or focusing shows the yellow hover colour.
     */
    public static void buttonDashboardSquare(View _button, Activity mActivity) {
        GradientDrawable gd_normal = new GradientDrawable();
        gd_normal.setColor(mActivity.getResources().getColor(R.color.color_dashboard_square));

        GradientDrawable gd_hover = new GradientDrawable();
        gd_hover.setColor(mActivity.getResources().getColor(R.color.color_yellow_button_hover));

        StateListDrawable sld_button = new StateListDrawable();
        sld_button.addState(new int[]{android.R.attr.state_pressed}, gd_hover);
        sld_button.addState(new int[]{android.R.attr.state_focused}, gd_hover);
        sld_button.addState(new int[]{}, gd_normal);

        ColorStateList csl_button = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{}
                },
                new int[]{
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white)
                });

         _button.setBackground(sld_button);
    }

    /**
     * Transparent background that turns black while pressed or focused, with white text in every
     * state.
     */
    public static void demo(View _button, Activity mActivity) {

        GradientDrawable gd_normal = new GradientDrawable();
        gd_normal.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_2dp));
        // android.R.color.transparent is fully transparent, so in the normal state only what lies
        // behind the view shows.
        gd_normal.setColor(mActivity.getResources().getColor(android.R.color.transparent));

        GradientDrawable gd_hover = new GradientDrawable();
        gd_hover.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_2dp));
        gd_hover.setColor(mActivity.getResources().getColor(R.color.color_black));

        StateListDrawable sld_button = new StateListDrawable();
        sld_button.addState(new int[]{android.R.attr.state_pressed}, gd_hover);
        sld_button.addState(new int[]{android.R.attr.state_focused}, gd_hover);
        sld_button.addState(new int[]{}, gd_normal);

        ColorStateList csl_button = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{}
                },
                new int[]{
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white)
                });


        _button.setBackground(sld_button);
        if (_button instanceof Button) {
            Button button = (Button) _button;
            button.setTextColor(csl_button);
        } else if (_button instanceof TextView) {
            TextView textView = (TextView) _button;
            textView.setTextColor(csl_button);
        }
    }

    /**
     * No background in the normal state, hover colour when pressed or focused.
     * The text turns white when pressed or focused and otherwise keeps the
     * view's current text colour.
     */
    public static void buttonTransparentWithYellowHover(View _button, Activity mActivity) {

        // Black is only a starting value; every view that takes the text colours is a TextView and
        // replaces it with its own colour below.
        int nColor = mActivity.getResources().getColor(R.color.color_black);

        // The current default colour must be read before setTextColor replaces the list; the
        // result also stays the same over repeated calls, since a second call reads back the
        // colour that the first call placed in the empty-state entry.
        if (_button instanceof Button) {
            Button _btn = (Button) _button;
            nColor = _btn.getTextColors().getDefaultColor();
        } else if (_button instanceof TextView) {
            TextView _txtv = (TextView) _button;
            nColor = _txtv.getTextColors().getDefaultColor();
        }

        GradientDrawable gd_normal = new GradientDrawable();
        gd_normal.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_1dp));

        GradientDrawable gd_hover = new GradientDrawable();
        gd_hover.setCornerRadius(mActivity.getResources().getDimension(R.dimen.margin_2dp));
        gd_hover.setColor(mActivity.getResources().getColor(R.color.color_btn_hover));

        // No empty-state entry is added, so in the normal state no drawable matches and nothing is
        // drawn, which is how the background stays clear.
        StateListDrawable sld_button = new StateListDrawable();
        sld_button.addState(new int[]{android.R.attr.state_pressed}, gd_hover);
        sld_button.addState(new int[]{android.R.attr.state_focused}, gd_hover);

        // Example: a view with gray text shows white text while pressed or focused, and gray again
        // once released.
        ColorStateList csl_button = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{}
                },
                new int[]{
                        mActivity.getResources().getColor(R.color.color_white),
                        mActivity.getResources().getColor(R.color.color_white),
                        nColor
                });


        _button.setBackground(sld_button);
        if (_button instanceof Button) {
            Button button = (Button) _button;
            button.setTextColor(csl_button);
        } else if (_button instanceof TextView) {
            TextView textView = (TextView) _button;
            textView.setTextColor(csl_button);
        }
    }


}
