/*
 * Routes calls made through the Kawa procedure interface to the Screen1 form, keyed by the
 * selector number each ModuleMethod carries. For every argument count, a matchN method checks the
 * arguments, stores them and the method in the CallContext and records the count in pc. The applyN
 * method for that count then switches on the same selector and does the work. Zero-argument
 * selectors either set component properties through runtime.setAndCoerceProperty$Ex or forward to
 * Screen1 event handlers, while one-, two- and four-argument selectors cast their arguments and
 * forward to Screen1 environment, event and error methods. A selector has to be listed in both
 * matchN and applyN for its count, or the call falls through to the ModuleBody base methods.
 */
package com.cynetro.bodymindpower.wildstylez_Doze;

import android.os.Bundle;

import com.google.appinventor.components.common.VerticalAlignment;
import com.google.appinventor.components.runtime.Component;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

/**
 * Each selector number is bound to exactly one action in these switches, so renumbering a case in
 * any applyN or matchN method changes which action a call with that ModuleMethod runs.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 instance that every forwarding selector acts on, and the only field declared
     * here. The property-setting cases read only static Screen1 fields and do not touch it.
     * Selectors 1 to 5, 7 to 17, 19, 24 to 26, 35, 38, 47, 54, 61 and 66 dereference it and throw
     * NullPointerException if it has not been assigned before they run.
     */
    public Screen1 screen;

    /**
     * Runs the zero-argument selector that match0 accepted. Property cases apply their setters in
     * order and return the result of the last setAndCoerceProperty$Ex call. If one setter throws,
     * the ones after it in that case do not run, so a component can be left partly configured.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            // Selector 18 does nothing and returns null, unlike selector 19, which returns
            // Values.empty.
            case 18:
                return null;
            case 19:
                // Needs screen set first, because $define is called on it. Values.empty is
                // returned as the no-value result.
                this.screen.$define();
                return Values.empty;
            case 20:
                // Prepares Spinner1, TitleBar and BtMenu, clears both spacer labels and hides the
                // title bar. The step that replaces Spinner1's elements
                // comes last, and its result is what the case returns.
                runtime.setAndCoerceProperty$Ex(Screen1.spinner1Symbol, Screen1.heightSymbol, Screen1.value1, Screen1.numberSymbol);
                runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(Screen1.value63, Screen1.value81, Screen1.value181), Screen1.listForm3, "make a list")), Screen1.listForm2, "make-color");
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.backgroundColorSymbol, Screen1.backgroundColorValue, Screen1.numberSymbol);
                // VerticalAlignment.Center is an enum constant, yet it is still coerced with
                // numberSymbol, like the numeric alignment fields used in later cases.
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.alignVerticalSymbol, VerticalAlignment.Center, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.heightPercentSymbol, Screen1.value7, Screen1.numberSymbol);
                // valueMinus2 (fill parent) is also used for VerticalArrangement1's height and
                // width and in cases 27 and 28. Changing it resizes all of them.
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.widthSymbol, Screen1.valueMinus2, Screen1.numberSymbol);
                // BtMenu is sized here through HeightPercent and WidthPercent from value5 and
                // value8. Cases 33 and 34 set its Height and Width through other property symbols
                // with valueMinus1005 and valueMinus1008, so both sets of properties are written
                // on the same button.
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.heightPercentSymbol, Screen1.value5, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.widthPercentSymbol, Screen1.value8, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.imageSymbol, "round_menu_white_48.png", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer1Symbol, Screen1.textPropertySymbol, "", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer2Symbol, Screen1.textPropertySymbol, "", Screen1.textSymbol);
                // Case 23 also sets TitleVisible to false on Screen1, so the title stays hidden
                // whichever of the two cases runs last.
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.titleVisibleSymbol, Boolean.FALSE, Screen1.booleanSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.spinner1Symbol, Screen1.promptSymbol, "", Screen1.textSymbol);
                // menuItems keeps the head pair for the whole list. LList.chain4 and chain1 append
                // after the pair they are given and return the new tail, and each call feeds that
                // tail into the next. The finished list has eight items in this order: Close Menu,
                // Home, Merch, Djs, About this application, Reset, then the two strings of the
                // outer chain1 calls.
                Pair menuItems = LList.list1("Close Menu");
                // The outer chain result is not kept because menuItems already points at the first
                // pair. Reordering these calls reorders the spinner's items.
                LList.chain1(LList.chain1(LList.chain1(LList.chain4(menuItems, "Home", "Merch", "Djs", "About this application"), "Reset"), "Discord"), "Stop this application");
                // make-yail-list turns the Pair chain into a YAIL list before Elements is set, and
                // listSymbol tells the runtime to coerce the value as a list.
                return runtime.setAndCoerceProperty$Ex(Screen1.spinner1Symbol, Screen1.elementsSymbol, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, menuItems, Screen1.elementsPropertyForm, "make a list"), Screen1.listSymbol);
            // Repeats case 20 step for step and differs only in the form objects handed to
            // callYailPrimitive. An edit to one of the two cases has to be copied to the other, or
            // the two selectors configure Spinner1, TitleBar and BtMenu differently.
            case 21:
                runtime.setAndCoerceProperty$Ex(Screen1.spinner1Symbol, Screen1.heightSymbol, Screen1.value1, Screen1.numberSymbol);
                runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(Screen1.value63, Screen1.value81, Screen1.value181), Screen1.elementsForm, "make a list")), Screen1.listForm, "make-color");
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.backgroundColorSymbol, Screen1.backgroundColorValue, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.alignVerticalSymbol, VerticalAlignment.Center, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.heightPercentSymbol, Screen1.value7, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.widthSymbol, Screen1.valueMinus2, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.heightPercentSymbol, Screen1.value5, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.widthPercentSymbol, Screen1.value8, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.imageSymbol, "round_menu_white_48.png", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer1Symbol, Screen1.textPropertySymbol, "", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer2Symbol, Screen1.textPropertySymbol, "", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.titleVisibleSymbol, Boolean.FALSE, Screen1.booleanSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.spinner1Symbol, Screen1.promptSymbol, "", Screen1.textSymbol);
                // Builds a fresh list on each run. Running the case twice therefore does not
                // append a second copy of the items onto a list built earlier, because chain calls
                // change the pairs they are given.
                Pair menuItemsAgain = LList.list1("Close Menu");
                LList.chain1(LList.chain1(LList.chain1(LList.chain4(menuItemsAgain, "Home", "Merch", "Djs", "About this application"), "Reset"), "Discord"), "Stop this application");
                return runtime.setAndCoerceProperty$Ex(Screen1.spinner1Symbol, Screen1.elementsSymbol, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, menuItemsAgain, Screen1.screenPropertiesForm, "make a list"), Screen1.listSymbol);
            case 22:
                // Returns the static Screen1.placeholderMethod object itself and does not call it.
                return Screen1.placeholderMethod;
            case 23:
                // Sets the form-level properties of Screen1 itself in one pass: texts through
                // textSymbol, flags through booleanSymbol and numbers through numberSymbol. The
                // horizontal alignment value3 is the same field the arrangements in cases 41, 43,
                // 50 and 55 use.
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.alignHorizontalSymbol, Screen1.value3, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.appNameSymbol, "wildstylez", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.backgroundColorSymbol, Screen1.screenBackgroundColorValues, Screen1.numberSymbol);
                // The icon file logo.png is also the image set on HorizontalArrangement2 in cases
                // 41 and 42, so replacing that file changes both.
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.iconSymbol, "logo.png", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.openScreenAnimationSymbol, "none", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.screenOrientationSymbol, "portrait", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.showListsAsJsonSymbol, Boolean.FALSE, Screen1.booleanSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.sizingSymbol, "Fixed", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.themeSymbol, "Classic", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.titleSymbol, "COOLVIBES1989", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.titleVisibleSymbol, Boolean.FALSE, Screen1.booleanSymbol);
                // VersionCode comes from a numeric field, while VersionName on the next line is
                // the literal text "38". The two are set independently, so updating one does not
                // update the other. The value returned for this selector comes from the
                // VersionName step.
                runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.versionCodeSymbol, Screen1.versionCodeValue, Screen1.numberSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.versionNameSymbol, "38", Screen1.textSymbol);
            case 24:
                // Selectors 24, 25 and 26 hand control straight to Screen1's Initialize, OnStop
                // and OnResume handlers and return whatever those handlers return.
                return this.screen.Screen1$Initialize();
            case 25:
                return this.screen.Screen1$OnStop();
            case 26:
                return this.screen.Screen1$OnResume();
            case 27:
                // TitleBar's colour comes here from backgroundColorValues, a different field from
                // the backgroundColorValue that cases 20 and 21 write to the same property. The
                // colour that remains is the one from whichever case ran last.
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.backgroundColorSymbol, Screen1.backgroundColorValues, Screen1.numberSymbol);
                // Height is set through heightSymbol with valueMinus1007, while cases 20 and 21
                // set TitleBar's HeightPercent through a separate property symbol.
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.heightSymbol, Screen1.valueMinus1007, Screen1.numberSymbol);
                // Margin and padding are given as text of four comma-separated values and coerced
                // with textSymbol, not numberSymbol.
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.widthSymbol, Screen1.valueMinus2, Screen1.numberSymbol);
            // Same five TitleBar settings as case 27, in the same order, so an edit to one case
            // needs copying to the other.
            case 28:
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.backgroundColorSymbol, Screen1.backgroundColorValues, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.heightSymbol, Screen1.valueMinus1007, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.titleBarSymbol, Screen1.widthSymbol, Screen1.valueMinus2, Screen1.numberSymbol);
            case 29:
                // Selectors 29 and 30 only zero the first spacer label's margin and padding. Its
                // text is cleared in cases 20 and 21, not here.
                runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer1Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer1Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
            case 30:
                runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer1Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer1Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
            case 31:
                // fontSizeValue is used here for font size and also for the height and width
                // of both arrangements in cases 55 to 58. Changing it affects all of them.
                runtime.setAndCoerceProperty$Ex(Screen1.ibTitleSymbol, Screen1.fontSizeSymbol, Screen1.fontSizeValue, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.ibTitleSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.ibTitleSymbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                // "Home" here is a separate literal from the "Home" spinner item built in cases 20
                // and 21, so renaming one leaves the other unchanged.
                runtime.setAndCoerceProperty$Ex(Screen1.ibTitleSymbol, Screen1.textPropertySymbol, "Home", Screen1.textSymbol);
                // TextColor uses whiteColorValues, while PLAYBUTTON's text colour in cases 45 and
                // 46 uses whiteColorValue. These are separate fields even though their names
                // differ by one letter.
                runtime.setAndCoerceProperty$Ex(Screen1.ibTitleSymbol, Screen1.textColorSymbol, Screen1.whiteColorValues, Screen1.numberSymbol);
                // The label width uses its own value240, not the shared sizes.
                return runtime.setAndCoerceProperty$Ex(Screen1.ibTitleSymbol, Screen1.widthSymbol, Screen1.value240, Screen1.numberSymbol);
            case 32:
                // Same six settings as case 31, in the same order.
                runtime.setAndCoerceProperty$Ex(Screen1.ibTitleSymbol, Screen1.fontSizeSymbol, Screen1.fontSizeValue, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.ibTitleSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.ibTitleSymbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.ibTitleSymbol, Screen1.textPropertySymbol, "Home", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.ibTitleSymbol, Screen1.textColorSymbol, Screen1.whiteColorValues, Screen1.numberSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.ibTitleSymbol, Screen1.widthSymbol, Screen1.value240, Screen1.numberSymbol);
            case 33:
                // Gives BtMenu explicit Height and Width and sets the same image file that cases
                // 20 and 21 set, so either path shows the same icon. Renaming the file requires
                // editing all four cases.
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.heightSymbol, Screen1.valueMinus1005, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.imageSymbol, "round_menu_white_48.png", Screen1.textSymbol);
                // ShowFeedback is turned off, so the menu button shows no press feedback.
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.showFeedbackSymbol, Boolean.FALSE, Screen1.booleanSymbol);
                // zeroValue is coerced as a number for TextAlignment. The play button uses the
                // same field in cases 45 and 46.
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.textAlignmentSymbol, Screen1.zeroValue, Screen1.numberSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.widthSymbol, Screen1.valueMinus1008, Screen1.numberSymbol);
            case 34:
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.heightSymbol, Screen1.valueMinus1005, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.imageSymbol, "round_menu_white_48.png", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.showFeedbackSymbol, Boolean.FALSE, Screen1.booleanSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.textAlignmentSymbol, Screen1.zeroValue, Screen1.numberSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.btMenuSymbol, Screen1.widthSymbol, Screen1.valueMinus1008, Screen1.numberSymbol);
            case 35:
                // Forwards BtMenu's click to Screen1 and returns the handler's result unchanged.
                return this.screen.BtMenu$Click();
            case 36:
                runtime.setAndCoerceProperty$Ex(Screen1.spinner1Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.spinner1Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                // Spinner1's width uses value1, the same field cases 20 and 21 use for its height,
                // so both of its dimensions come from one field.
                return runtime.setAndCoerceProperty$Ex(Screen1.spinner1Symbol, Screen1.widthSymbol, Screen1.value1, Screen1.numberSymbol);
            case 37:
                runtime.setAndCoerceProperty$Ex(Screen1.spinner1Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                // Same three Spinner1 settings as case 36.
                runtime.setAndCoerceProperty$Ex(Screen1.spinner1Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.spinner1Symbol, Screen1.widthSymbol, Screen1.value1, Screen1.numberSymbol);
            case 39:
                runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer2Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer2Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                // Hides the second spacer label with Visible false after zeroing its margin and
                // padding. Cases 20 and 21 still clear its text separately.
                return runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer2Symbol, Screen1.visibleSymbol, Boolean.FALSE, Screen1.booleanSymbol);
            case 40:
                runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer2Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer2Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.lbTitleSpacer2Symbol, Screen1.visibleSymbol, Boolean.FALSE, Screen1.booleanSymbol);
            case 41:
                // HorizontalArrangement2 uses value3 for horizontal and value2 for vertical
                // alignment, the same pair that cases 43, 50 and 55 use, so changing either field
                // moves all of those arrangements' contents.
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.alignHorizontalSymbol, Screen1.value3, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.alignVerticalSymbol, Screen1.value2, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.backgroundColorSymbol, Screen1.whiteValue2, Screen1.numberSymbol);
                // value140 for height and value200 for width appear only in cases 41 and 42, so
                // changing them resizes only this arrangement.
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.heightSymbol, Screen1.value140, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.imageSymbol, "logo.png", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.widthSymbol, Screen1.value200, Screen1.numberSymbol);
            case 42:
                // Copy of case 41, and it must be kept identical to it.
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.alignHorizontalSymbol, Screen1.value3, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.alignVerticalSymbol, Screen1.value2, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.backgroundColorSymbol, Screen1.whiteValue2, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.heightSymbol, Screen1.value140, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.imageSymbol, "logo.png", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.widthSymbol, Screen1.value200, Screen1.numberSymbol);
            case 43:
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.alignHorizontalSymbol, Screen1.value3, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.alignVerticalSymbol, Screen1.value2, Screen1.numberSymbol);
                // Background uses whiteValue, a different field from the whiteValue2 that
                // HorizontalArrangement2 uses. The image file set below is also used by the nav
                // arrangement in cases 50 and 51.
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.backgroundColorSymbol, Screen1.whiteValue, Screen1.numberSymbol);
                // value44 for height and value100 for width are used only in cases 43 and 44.
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.heightSymbol, Screen1.value44, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.imageSymbol, "oie_ih50PaP26JY2.png", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.widthSymbol, Screen1.value100, Screen1.numberSymbol);
            case 44:
                // Copy of case 43.
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.alignHorizontalSymbol, Screen1.value3, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.alignVerticalSymbol, Screen1.value2, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.backgroundColorSymbol, Screen1.whiteValue, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.heightSymbol, Screen1.value44, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.imageSymbol, "oie_ih50PaP26JY2.png", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement3Symbol, Screen1.widthSymbol, Screen1.value100, Screen1.numberSymbol);
            case 45:
                // playButtonBackgroundColorValues is used only for this button, in cases 45 and
                // 46.
                runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.backgroundColorSymbol, Screen1.playButtonBackgroundColorValues, Screen1.numberSymbol);
                // value40 is used for both height and width, so the play button is always
                // square.
                runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.heightSymbol, Screen1.value40, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.imageSymbol, "play.png", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.textAlignmentSymbol, Screen1.zeroValue, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.textColorSymbol, Screen1.whiteColorValue, Screen1.numberSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.widthSymbol, Screen1.value40, Screen1.numberSymbol);
            case 46:
                // Copy of case 45. The returned value comes from the width step.
                runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.backgroundColorSymbol, Screen1.playButtonBackgroundColorValues, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.heightSymbol, Screen1.value40, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.imageSymbol, "play.png", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.textAlignmentSymbol, Screen1.zeroValue, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.textColorSymbol, Screen1.whiteColorValue, Screen1.numberSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.playButtonSymbol, Screen1.widthSymbol, Screen1.value40, Screen1.numberSymbol);
            case 47:
                // Forwards PLAYBUTTON's click to Screen1 and returns the handler's result.
                return this.screen.PLAYBUTTON$Click();
            case 48:
                // VerticalArrangement1 gets blackColorValues as its background and takes its
                // height and width from valueMinus2. Margin and padding are zeroed with the same
                // four-value text as the other components.
                runtime.setAndCoerceProperty$Ex(Screen1.verticalArrangement1Symbol, Screen1.backgroundColorSymbol, Screen1.blackColorValues, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.verticalArrangement1Symbol, Screen1.heightSymbol, Screen1.valueMinus2, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.verticalArrangement1Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.verticalArrangement1Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.verticalArrangement1Symbol, Screen1.widthSymbol, Screen1.valueMinus2, Screen1.numberSymbol);
            case 49:
                // Copy of case 48.
                runtime.setAndCoerceProperty$Ex(Screen1.verticalArrangement1Symbol, Screen1.backgroundColorSymbol, Screen1.blackColorValues, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.verticalArrangement1Symbol, Screen1.heightSymbol, Screen1.valueMinus2, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.verticalArrangement1Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.verticalArrangement1Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.verticalArrangement1Symbol, Screen1.widthSymbol, Screen1.valueMinus2, Screen1.numberSymbol);
            case 50:
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.alignHorizontalSymbol, Screen1.value3, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.alignVerticalSymbol, Screen1.value2, Screen1.numberSymbol);
                // nav has its own colour field, navColorValues, and the same alignment pair as the
                // other horizontal arrangements.
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.backgroundColorSymbol, Screen1.navColorValues, Screen1.numberSymbol);
                // value46 for height and value280 for width are used only by nav in cases 50 and
                // 51.
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.heightSymbol, Screen1.value46, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.imageSymbol, "oie_ih50PaP26JY2.png", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.widthSymbol, Screen1.value280, Screen1.numberSymbol);
            case 51:
                // Copy of case 50.
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.alignHorizontalSymbol, Screen1.value3, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.alignVerticalSymbol, Screen1.value2, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.backgroundColorSymbol, Screen1.navColorValues, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.heightSymbol, Screen1.value46, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.imageSymbol, "oie_ih50PaP26JY2.png", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.navSymbol, Screen1.widthSymbol, Screen1.value280, Screen1.numberSymbol);
            case 52:
                // value30 sets both height and width for this button and the Facebook
                // button. Changing it resizes both together.
                runtime.setAndCoerceProperty$Ex(Screen1.instaSymbol, Screen1.heightSymbol, Screen1.value30, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.instaSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                // Sets the image between the height and width steps. The value returned for the
                // selector comes from the width step.
                runtime.setAndCoerceProperty$Ex(Screen1.instaSymbol, Screen1.imageSymbol, "insta.png", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.instaSymbol, Screen1.widthSymbol, Screen1.value30, Screen1.numberSymbol);
            case 53:
                // Copy of case 52.
                runtime.setAndCoerceProperty$Ex(Screen1.instaSymbol, Screen1.heightSymbol, Screen1.value30, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.instaSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.instaSymbol, Screen1.imageSymbol, "insta.png", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.instaSymbol, Screen1.widthSymbol, Screen1.value30, Screen1.numberSymbol);
            case 54:
                // Forwards the insta component's click to Screen1.
                return this.screen.insta$Click();
            case 55:
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement5Symbol, Screen1.alignHorizontalSymbol, Screen1.value3, Screen1.numberSymbol);
                // HorizontalArrangement5 sets alignment but no background colour or image, unlike
                // HorizontalArrangement2 and HorizontalArrangement3.
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement5Symbol, Screen1.alignVerticalSymbol, Screen1.value2, Screen1.numberSymbol);
                // Height and width share fontSizeValue, the same value used for the home
                // label's font size.
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement5Symbol, Screen1.heightSymbol, Screen1.fontSizeValue, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement5Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement5Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement5Symbol, Screen1.widthSymbol, Screen1.fontSizeValue, Screen1.numberSymbol);
            case 56:
                // Copy of case 55.
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement5Symbol, Screen1.alignHorizontalSymbol, Screen1.value3, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement5Symbol, Screen1.alignVerticalSymbol, Screen1.value2, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement5Symbol, Screen1.heightSymbol, Screen1.fontSizeValue, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement5Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement5Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement5Symbol, Screen1.widthSymbol, Screen1.fontSizeValue, Screen1.numberSymbol);
            case 57:
                // The scroll arrangement sets no alignment, only size, margin and padding. It
                // takes its size from the same fontSizeValue as HorizontalArrangement5.
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalScrollArrangement1Symbol, Screen1.heightSymbol, Screen1.fontSizeValue, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalScrollArrangement1Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalScrollArrangement1Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.horizontalScrollArrangement1Symbol, Screen1.widthSymbol, Screen1.fontSizeValue, Screen1.numberSymbol);
            case 58:
                // Copy of case 57.
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalScrollArrangement1Symbol, Screen1.heightSymbol, Screen1.fontSizeValue, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalScrollArrangement1Symbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.horizontalScrollArrangement1Symbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.horizontalScrollArrangement1Symbol, Screen1.widthSymbol, Screen1.fontSizeValue, Screen1.numberSymbol);
            case 59:
                // Mirrors the insta cases 52 and 53 with its own image file, and shares value30
                // with them.
                runtime.setAndCoerceProperty$Ex(Screen1.facebookSymbol, Screen1.heightSymbol, Screen1.value30, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.facebookSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.facebookSymbol, Screen1.imageSymbol, "facebook.png", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.facebookSymbol, Screen1.widthSymbol, Screen1.value30, Screen1.numberSymbol);
            case 60:
                // Copy of case 59.
                runtime.setAndCoerceProperty$Ex(Screen1.facebookSymbol, Screen1.heightSymbol, Screen1.value30, Screen1.numberSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.facebookSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.facebookSymbol, Screen1.imageSymbol, "facebook.png", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.facebookSymbol, Screen1.widthSymbol, Screen1.value30, Screen1.numberSymbol);
            case 61:
                // Forwards the facebook component's click to Screen1 and returns the handler's
                // result.
                return this.screen.Facebook$Click();
            case 62:
                // Selectors 62 to 65 set Visible to false on vaSettings and vaHome after zeroing
                // their margin and padding, so after these cases run, both arrangements are hidden
                // until code sets Visible to true.
                runtime.setAndCoerceProperty$Ex(Screen1.vaSettingsSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.vaSettingsSymbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.vaSettingsSymbol, Screen1.visibleSymbol, Boolean.FALSE, Screen1.booleanSymbol);
            case 63:
                runtime.setAndCoerceProperty$Ex(Screen1.vaSettingsSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.vaSettingsSymbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.vaSettingsSymbol, Screen1.visibleSymbol, Boolean.FALSE, Screen1.booleanSymbol);
            case 64:
                // vaHome gets the same three settings as vaSettings.
                runtime.setAndCoerceProperty$Ex(Screen1.vaHomeSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.vaHomeSymbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.vaHomeSymbol, Screen1.visibleSymbol, Boolean.FALSE, Screen1.booleanSymbol);
            case 65:
                runtime.setAndCoerceProperty$Ex(Screen1.vaHomeSymbol, Screen1.heightMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.vaHomeSymbol, Screen1.heightPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.vaHomeSymbol, Screen1.visibleSymbol, Boolean.FALSE, Screen1.booleanSymbol);
            case 67:
                // ChannelImportance and ChannelName are set as plain text values through textSymbol.
                runtime.setAndCoerceProperty$Ex(Screen1.ursAI2KeepAwake1Symbol, Screen1.channelImportanceSymbol, "high", Screen1.textSymbol);
                // The channel name text is the last step, so its setter's result is what this
                // selector returns.
                return runtime.setAndCoerceProperty$Ex(Screen1.ursAI2KeepAwake1Symbol, Screen1.channelNameSymbol, "URS KeepAwake", Screen1.textSymbol);
            case 68:
                // Copy of case 67.
                runtime.setAndCoerceProperty$Ex(Screen1.ursAI2KeepAwake1Symbol, Screen1.channelImportanceSymbol, "high", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.ursAI2KeepAwake1Symbol, Screen1.channelNameSymbol, "URS KeepAwake", Screen1.textSymbol);
            default:
                // Any other selector, including 38 and 66, which take one argument and are handled
                // in apply1, goes to the ModuleBody base apply0.
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts every selector that apply0 handles, with no argument checks because there are no
     * arguments. It records the method in proc and 0 in pc as the argument count, then returns 0
     * to report a match. Its case list must stay equal to apply0's: a selector added to only one
     * of them is either never matched here or matched with no code to run.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
                // proc and pc are what the later apply step reads. pc holds 0 here for no
                // arguments, just as match1, match2 and match4 store 1, 2 and 4.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 45:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 46:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 47:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 48:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 49:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 50:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 51:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 52:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 53:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 54:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 55:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 56:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 57:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 58:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 59:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 60:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 61:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 62:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 63:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 64:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 65:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 67:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 68:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Selectors not listed, such as 38 and 66, are left to the base match0.
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Handles one-argument selectors. Where a specific type is needed, the argument is cast first
     * and a ClassCastException is rethrown as WrongType, naming the procedure and giving 1 as the
     * failing argument's position. Other selectors pass the raw Object straight to Screen1.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                // Returns getSimpleName's result as is, without a type check.
                return this.screen.getSimpleName(obj);
            case 2: {
                Bundle bundle;
                try {
                    // A null obj passes this cast, as any Java reference cast does, so onCreate
                    // can receive a null Bundle. Only a non-null object of another class raises
                    // WrongType.
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                this.screen.onCreate(bundle);
                // onCreate returns nothing, so Values.empty is returned as the no-value result, as
                // in the other void forwards below.
                return Values.empty;
            }
            case 3:
                this.screen.androidLogForm(obj);
                return Values.empty;
            // Selector 5 also appears in apply2. The one-argument form passes only the symbol to
            // lookupInFormEnvironment, the two-argument form passes a second value as well, and
            // the number of arguments in the call decides which one runs.
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.screen.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // Returns the shared Boolean.TRUE or Boolean.FALSE instance instead of a newly
                // boxed value.
                return this.screen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                // Selectors 12, 13 and 14 pass the argument on untyped to
                // addToFormDoAfterCreation, sendError and processException, and return
                // Values.empty.
                this.screen.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 13:
                this.screen.sendError(obj);
                return Values.empty;
            case 14:
                this.screen.processException(obj);
                return Values.empty;
            case 38:
                // Selectors 38 and 66 forward the event's single argument to Screen1's handlers
                // and return their results unchanged.
                return this.screen.Spinner1$AfterSelecting(obj);
            case 66:
                return this.screen.Notifier1$AfterChoosing(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Checks one-argument calls before apply1 runs. On success it stores the argument in value1,
     * the method in proc and 1 in pc, then returns 0. When a type test fails it returns -786431
     * without storing anything for that call.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                // Admits the call only when the argument is a Screen1 instance. For any other
                // value, null included since instanceof is false for null, it returns -786431.
                if (obj instanceof Screen1) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 3:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                // Selectors 5 and 7 require a Symbol, the same type their apply1 branches cast to,
                // so a value rejected here does not reach that cast through this path.
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 7:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                // Selector 14 requires a Screen1, while selectors 12 and 13 accept any value, null
                // included.
                if (obj instanceof Screen1) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 38:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 66:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                // Unlisted selectors go to the base match1.
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Two-argument selectors. For 4, 5 and 8 the first argument is cast to Symbol and reported as
     * argument 1 in WrongType on failure. The second argument is never cast here, and selectors 9,
     * 11 and 17 pass both arguments untyped.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                // Selectors 4 and 8 differ only in the target, addToFormEnvironment or
                // addToGlobalVarEnvironment. Each takes the symbol and a value and returns
                // Values.empty.
                this.screen.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.screen.lookupInFormEnvironment(symbol, obj2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.screen.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 9:
                // Selectors 9 and 11 pass both values to addToEvents and addToGlobalVars and
                // return no value.
                this.screen.addToEvents(obj, obj2);
                return Values.empty;
            case 11:
                this.screen.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 17:
                // Returns lookupHandler's result as is.
                return this.screen.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Stores both arguments in value1 and value2 and 2 in pc. For 4, 5 and 8 it first checks that
     * the first argument is a Symbol and returns -786431 when it is not; the second argument is
     * never checked.
     */
    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 5:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 8:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Handles the three four-argument selectors. Selector 10 hands all four values to
     * addToComponents, 15 returns dispatchEvent's boolean result, and 16 calls
     * dispatchGenericEvent. Each cast failure is rethrown as WrongType, naming the procedure and
     * the 1-based position of the bad argument.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        // The if-chain tests 10 first. Anything that is not 15 then goes either to 16 or to the
        // base apply4, and the final else branch is selector 15.
        int i = moduleMethod.selector;
        if (i == 10) {
            // No casts are made for selector 10; all four values reach addToComponents untyped.
            this.screen.addToComponents(obj, obj2, obj3, obj4);
            return Values.empty;
        } else if (i != 15) {
            if (i != 16) {
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
            }
            Component component;
            try {
                component = (Component) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 1, obj);
            }
            String eventName;
            try {
                eventName = (String) obj2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
            }
            // Compares by identity with the shared Boolean.FALSE, so only that instance counts as
            // false. For example, a null obj3 gives true, and so would a separately boxed false
            // Boolean.
            boolean notAlreadyHandled = obj3 != Boolean.FALSE;
            Object[] args;
            try {
                // A list or other non-array value is rejected with WrongType at position 4, while
                // a null obj4 passes the cast.
                args = (Object[]) obj4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
            }
            this.screen.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            return Values.empty;
        } else {
            Component component;
            try {
                component = (Component) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 1, obj);
            }
            String componentName;
            try {
                componentName = (String) obj2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 2, obj2);
            }
            String eventName;
            try {
                eventName = (String) obj3;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 3, obj3);
            }
            Object[] args;
            try {
                args = (Object[]) obj4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 4, obj4);
            }
            // dispatchEvent's boolean is returned as the shared Boolean.TRUE or Boolean.FALSE.
            if (this.screen.dispatchEvent(component, componentName, eventName, args)) {
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        }
    }

    /**
     * Checks four-argument calls in argument order and stores each value in the context once its
     * own test passes. pc is set to 4 and 0 returned only when every check for the selector
     * passes. Selector 10 checks nothing and always matches.
     */
    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        int i = moduleMethod.selector;
        if (i == 10) {
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.value3 = obj3;
            callContext.value4 = obj4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        } else if (i != 15) {
            if (i != 16) {
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
            }
            // For selector 16 the failure code tells which argument failed: -786431 for the first,
            // -786430 for the second and -786429 for the third. The fourth argument is not checked
            // here and is left to the cast in apply4.
            if (!(obj instanceof Screen1)) {
                return -786431;
            }
            callContext.value1 = obj;
            if (!(obj2 instanceof Component)) {
                return -786430;
            }
            // A failure after this point returns with value1 already written, so a rejected call
            // can leave earlier value fields set in the context.
            callContext.value2 = obj2;
            if (!(obj3 instanceof String)) {
                return -786429;
            }
            callContext.value3 = obj3;
            callContext.value4 = obj4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        } else if (!(obj instanceof Screen1)) {
            return -786431;
        } else {
            callContext.value1 = obj;
            if (!(obj2 instanceof Component)) {
                return -786430;
            }
            callContext.value2 = obj2;
            if (!(obj3 instanceof String)) {
                return -786429;
            }
            callContext.value3 = obj3;
            if (!(obj4 instanceof String)) {
                return -786428;
            }
            callContext.value4 = obj4;
            // proc and pc are written only after every check has passed, so a rejected call never
            // records this method in the context.
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        }
    }
}
