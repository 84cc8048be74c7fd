/*
 * Declares the app's first Android screen as an App Inventor Form that builds its own widget tree
 * and wires the blocks' event handlers. In normal mode, run(CallContext) only queues work:
 * components, global variables, event registrations and screen property setters go into cons
 * lists, while handler procedures go into a per-form symbol environment. $define then drains those
 * lists in a fixed order: events, deferred setters, component creation, globals, per-component
 * defaults and Initialize calls. In REPL mode each step is applied to the running form instead of
 * being queued. At runtime, dispatchEvent and dispatchGenericEvent look handlers up in the form
 * environment by symbol and route any errors to a dialog.
 */
package com.cynetro.bodymindpower.wildstylez_Doze;

import android.os.Bundle;

import com.google.appinventor.components.common.ScreenAnimation;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.HorizontalScrollArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.Spinner;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import de.pelneren.ursai2keepawake.UrsAI2KeepAwake;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import io.th.ambientlight.AmbientLight;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

import uk.co.dradeza.nofilehtml.NoFileHtml;

public class Screen1 extends Form implements Runnable {
  /**
   * Points at the live instance once $define has run. run(CallContext) clears it to null first, so
   * it is null while the screen is being defined.
   */
  public static Screen1 Screen1;

  /**
   * This symbol and the ones that follow, up to get-simple-name, name the form-level procedures
   * that the constructor wraps as ModuleMethods for the Scheme side.
   */
  public static final SimpleSymbol lookupHandlerSymbol = misc.string$To$Symbol("lookup-handler");

  public static final SimpleSymbol dispatchGenericEventSymbol = misc.string$To$Symbol("dispatchGenericEvent");

  public static final SimpleSymbol dispatchEventSymbol = misc.string$To$Symbol("dispatchEvent");

  public static final SimpleSymbol sendErrorSymbol = misc.string$To$Symbol("send-error");

  public static final SimpleSymbol addToFormDoAfterCreationSymbol = misc.string$To$Symbol("add-to-form-do-after-creation");

  public static final SimpleSymbol addToGlobalVarsSymbol = misc.string$To$Symbol("add-to-global-vars");

  public static final SimpleSymbol addToComponentsSymbol = misc.string$To$Symbol("add-to-components");

  public static final SimpleSymbol addToEventsSymbol = misc.string$To$Symbol("add-to-events");

  public static final SimpleSymbol addToGlobalVarEnvironmentSymbol = misc.string$To$Symbol("add-to-global-var-environment");

  public static final SimpleSymbol isBoundInFormEnvironmentSymbol = misc.string$To$Symbol("is-bound-in-form-environment");

  public static final SimpleSymbol lookupInFormEnvironmentSymbol = misc.string$To$Symbol("lookup-in-form-environment");

  public static final SimpleSymbol addToFormEnvironmentSymbol = misc.string$To$Symbol("add-to-form-environment");

  public static final SimpleSymbol androidLogFormSymbol = misc.string$To$Symbol("android-log-form");

  public static final SimpleSymbol getSimpleNameSymbol = misc.string$To$Symbol("get-simple-name");

  /**
   * Each component has two class-name strings with identical text: the Repl variant is passed to
   * addComponentWithinRepl and the other to addToComponents. In $define, Invoke.make turns the
   * string back into a class and instantiates it.
   */
  public static final FString ursAI2KeepAwakeReplClassName = new FString("de.pelneren.ursai2keepawake.UrsAI2KeepAwake");

  public static final SimpleSymbol channelNameSymbol = misc.string$To$Symbol("ChannelName");

  public static final SimpleSymbol channelImportanceSymbol = misc.string$To$Symbol("ChannelImportance");

  public static final FString ursAI2KeepAwakeClassName = new FString("de.pelneren.ursai2keepawake.UrsAI2KeepAwake");

  public static final FString noFileHtmlReplClassName = new FString("uk.co.dradeza.nofilehtml.NoFileHtml");

  public static final SimpleSymbol noFileHtml1Symbol = misc.string$To$Symbol("NoFileHtml1");

  public static final FString noFileHtmlClassName = new FString("uk.co.dradeza.nofilehtml.NoFileHtml");

  public static final SimpleSymbol afterChoosingSymbol = misc.string$To$Symbol("AfterChoosing");

  /**
   * Handler symbols join the component name, a dollar sign and the event name. dispatchEvent has
   * to rebuild exactly this key through lookupHandler, or the handler is never found.
   */
  public static final SimpleSymbol notifier1AfterChoosingSymbol = misc.string$To$Symbol("Notifier1$AfterChoosing");

  /**
   * A list of one type symbol per argument, passed to callYailPrimitive for the "=" test in
   * Notifier1$AfterChoosing. It has two "any" entries for the two compared values.
   */
  public static final PairWithPosition exitChoiceForm;

  public static final SimpleSymbol choiceSymbol = misc.string$To$Symbol("$choice");

  public static final FString notifierReplClassName = new FString("com.google.appinventor.components.runtime.Notifier");

  public static final FString notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");

  public static final FString ambientLightReplClassName = new FString("io.th.ambientlight.AmbientLight");

  public static final FString ambientLightClassName = new FString("io.th.ambientlight.AmbientLight");

  public static final FString activityStarterReplClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");

  public static final FString activityStarterClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");

  public static final FString playerReplClassName = new FString("com.google.appinventor.components.runtime.Player");

  public static final FString playerClassName = new FString("com.google.appinventor.components.runtime.Player");

  public static final FString vaHomeClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");

  public static final SimpleSymbol vaHomeSymbol = misc.string$To$Symbol("vaHome");

  public static final FString vaHomeReplClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");

  public static final FString vaSettingsReplClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");

  public static final SimpleSymbol vaSettingsSymbol = misc.string$To$Symbol("vaSettings");

  public static final FString vaSettingsClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");

  public static final SimpleSymbol facebookClickSymbol = misc.string$To$Symbol("Facebook$Click");

  public static final FString facebookReplClassName = new FString("com.google.appinventor.components.runtime.Button");

  public static final SimpleSymbol facebookSymbol = misc.string$To$Symbol("Facebook");

  public static final FString facebookClassName = new FString("com.google.appinventor.components.runtime.Button");

  public static final FString horizontalScrollArrangement1ReplClassName = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");

  public static final SimpleSymbol horizontalScrollArrangement1Symbol = misc.string$To$Symbol("HorizontalScrollArrangement1");

  public static final FString horizontalScrollArrangement1ClassName = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");

  public static final FString horizontalArrangement5ReplClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  public static final SimpleSymbol horizontalArrangement5Symbol = misc.string$To$Symbol("HorizontalArrangement5");

  public static final FString horizontalArrangement5ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  public static final SimpleSymbol instaClickSymbol = misc.string$To$Symbol("insta$Click");

  public static final SimpleSymbol dataUriSymbol = misc.string$To$Symbol("DataUri");

  public static final SimpleSymbol actionSymbol = misc.string$To$Symbol("Action");

  public static final SimpleSymbol startActivitySymbol = misc.string$To$Symbol("StartActivity");

  public static final SimpleSymbol activityStarter1Symbol = misc.string$To$Symbol("ActivityStarter1");

  public static final FString instaReplClassName = new FString("com.google.appinventor.components.runtime.Button");

  public static final IntNum value30 = IntNum.make(30);

  public static final SimpleSymbol instaSymbol = misc.string$To$Symbol("insta");

  public static final FString instaClassName = new FString("com.google.appinventor.components.runtime.Button");

  public static final FString navReplClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  public static final IntNum value280 = IntNum.make(280);

  public static final IntNum value46 = IntNum.make(46);

  public static final IntNum navColorValues = IntNum.make(new int[]{-6169, 0});

  public static final SimpleSymbol navSymbol = misc.string$To$Symbol("Nav");

  public static final FString navClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  public static final FString verticalArrangement1ReplClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");

  public static final IntNum blackColorValues = IntNum.make(new int[]{-16777216, 0});

  public static final SimpleSymbol verticalArrangement1Symbol = misc.string$To$Symbol("VerticalArrangement1");

  public static final FString verticalArrangement1ClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");

  public static final SimpleSymbol playButtonClickSymbol = misc.string$To$Symbol("PLAYBUTTON$Click");

  public static final SimpleSymbol pauseSymbol = misc.string$To$Symbol("Pause");

  public static final SimpleSymbol startSymbol = misc.string$To$Symbol("Start");

  /**
   * Type list for the two-operand "=" that compares PLAYBUTTON's Image with the play icon name in
   * PLAYBUTTON$Click.
   */
  public static final PairWithPosition playImageCheckForm;

  public static final FString playButtonReplClassName = new FString("com.google.appinventor.components.runtime.Button");

  public static final IntNum whiteColorValue = IntNum.make(16777215);

  public static final IntNum value40 = IntNum.make(40);

  public static final IntNum playButtonBackgroundColorValues = IntNum.make(new int[]{-1, 0});

  public static final SimpleSymbol playButtonSymbol = misc.string$To$Symbol("PLAYBUTTON");

  public static final FString playButtonClassName = new FString("com.google.appinventor.components.runtime.Button");

  public static final FString horizontalArrangement3ReplClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  public static final IntNum value100 = IntNum.make(100);

  public static final IntNum value44 = IntNum.make(44);

  public static final IntNum whiteValue = IntNum.make(16777215);

  public static final SimpleSymbol horizontalArrangement3Symbol = misc.string$To$Symbol("HorizontalArrangement3");

  public static final FString horizontalArrangement3ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  public static final FString horizontalArrangement2ReplClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  public static final IntNum value200 = IntNum.make(200);

  public static final IntNum value140 = IntNum.make(140);

  public static final IntNum whiteValue2 = IntNum.make(16777215);

  public static final IntNum value2 = IntNum.make(2);

  public static final SimpleSymbol horizontalArrangement2Symbol = misc.string$To$Symbol("HorizontalArrangement2");

  public static final FString horizontalArrangement2ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  public static final FString lbTitleSpacer2ReplClassName = new FString("com.google.appinventor.components.runtime.Label");

  public static final SimpleSymbol visibleSymbol = misc.string$To$Symbol("Visible");

  public static final FString lbTitleSpacer2ClassName = new FString("com.google.appinventor.components.runtime.Label");

  public static final SimpleSymbol afterSelectingSymbol = misc.string$To$Symbol("AfterSelecting");

  public static final SimpleSymbol spinner1AfterSelectingSymbol = misc.string$To$Symbol("Spinner1$AfterSelecting");

  public static final SimpleSymbol textSymbol = misc.string$To$Symbol("text");

  /**
   * Each single-text type list matches the one screen-name argument passed to open-another-screen.
   * The paired check form holds the two "any" types for the "=" test that selects that branch.
   */
  public static final PairWithPosition homeScreenForm;

  public static final PairWithPosition homeCheckForm;

  public static final PairWithPosition discordScreenForm;

  public static final PairWithPosition discordCheckForm;

  public static final PairWithPosition djsScreenForm;

  public static final PairWithPosition djsCheckForm;

  public static final PairWithPosition merchScreenForm;

  public static final PairWithPosition merchCheckForm;

  public static final SimpleSymbol booleanSymbol = misc.string$To$Symbol("boolean");

  /**
   * Five type symbols, four text and one boolean. They line up one for one with the five-element
   * argument list built for ShowChooseDialog in Spinner1$AfterSelecting.
   */
  public static final PairWithPosition exitChoicesForm;

  public static final SimpleSymbol showChooseDialogSymbol = misc.string$To$Symbol("ShowChooseDialog");

  public static final PairWithPosition stopCheckForm;

  /**
   * Three text types, matching the message, title and button text given to ShowMessageDialog.
   */
  public static final PairWithPosition showMessageDialogForm;

  /**
   * Three text types for the three strings joined into the About message.
   */
  public static final PairWithPosition joinForm;

  public static final SimpleSymbol aboutScreenSymbol = misc.string$To$Symbol("AboutScreen");

  public static final SimpleSymbol showMessageDialogSymbol = misc.string$To$Symbol("ShowMessageDialog");

  public static final SimpleSymbol notifier1Symbol = misc.string$To$Symbol("Notifier1");

  public static final PairWithPosition aboutCheckForm;

  public static final SimpleSymbol selectionSymbol = misc.string$To$Symbol("$selection");

  public static final FString spinnerReplClassName = new FString("com.google.appinventor.components.runtime.Spinner");

  public static final FString spinnerClassName = new FString("com.google.appinventor.components.runtime.Spinner");

  public static final SimpleSymbol clickSymbol = misc.string$To$Symbol("Click");

  public static final SimpleSymbol btMenuClickSymbol = misc.string$To$Symbol("BtMenu$Click");

  public static final SimpleSymbol displayDropdownSymbol = misc.string$To$Symbol("DisplayDropdown");

  public static final SimpleSymbol selectionIndexSymbol = misc.string$To$Symbol("SelectionIndex");

  public static final FString btMenuReplClassName = new FString("com.google.appinventor.components.runtime.Button");

  public static final IntNum valueMinus1008 = IntNum.make(-1008);

  public static final IntNum zeroValue = IntNum.make(0);

  public static final SimpleSymbol textAlignmentSymbol = misc.string$To$Symbol("TextAlignment");

  public static final SimpleSymbol showFeedbackSymbol = misc.string$To$Symbol("ShowFeedback");

  public static final IntNum valueMinus1005 = IntNum.make(-1005);

  public static final FString btMenuClassName = new FString("com.google.appinventor.components.runtime.Button");

  public static final FString ibTitleReplClassName = new FString("com.google.appinventor.components.runtime.Label");

  public static final IntNum value240 = IntNum.make(240);

  public static final IntNum whiteColorValues = IntNum.make(new int[]{-1, 0});

  public static final SimpleSymbol textColorSymbol = misc.string$To$Symbol("TextColor");

  public static final IntNum fontSizeValue = IntNum.make(20);

  public static final SimpleSymbol fontSizeSymbol = misc.string$To$Symbol("FontSize");

  public static final SimpleSymbol ibTitleSymbol = misc.string$To$Symbol("IbTitle");

  public static final FString ibTitleClassName = new FString("com.google.appinventor.components.runtime.Label");

  public static final FString lbTitleSpacer1ReplClassName = new FString("com.google.appinventor.components.runtime.Label");

  public static final FString lbTitleSpacer1ClassName = new FString("com.google.appinventor.components.runtime.Label");

  public static final FString titleBarReplClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  public static final SimpleSymbol heightPaddingSymbol = misc.string$To$Symbol("HeihPadding");

  public static final SimpleSymbol heightMarginSymbol = misc.string$To$Symbol("HeihMargin");

  public static final IntNum valueMinus1007 = IntNum.make(-1007);

  public static final IntNum backgroundColorValues = IntNum.make(new int[]{-12627531, 0});

  public static final FString titleBarClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  public static final SimpleSymbol onResumeSymbol = misc.string$To$Symbol("OnResume");

  public static final SimpleSymbol screen1OnResumeSymbol = misc.string$To$Symbol("Screen1$OnResume");

  public static final SimpleSymbol releaseWakeLockSymbol = misc.string$To$Symbol("ReleaseWakeLock");

  public static final SimpleSymbol onStopSymbol = misc.string$To$Symbol("OnStop");

  public static final SimpleSymbol screen1OnStopSymbol = misc.string$To$Symbol("Screen1$OnStop");

  public static final SimpleSymbol aquirePartialWakeLockSymbol = misc.string$To$Symbol("AquirePartialWakeLock");

  public static final SimpleSymbol ursAI2KeepAwake1Symbol = misc.string$To$Symbol("UrsAI2KeepAwake1");

  public static final SimpleSymbol initializeSymbol = misc.string$To$Symbol("Initialize");

  public static final SimpleSymbol screen1InitializeSymbol = misc.string$To$Symbol("Screen1$Initialize");

  public static final IntNum value12 = IntNum.make(12);

  public static final SimpleSymbol thicknessSymbol = misc.string$To$Symbol("Thickness");

  public static final IntNum lightColorValue = IntNum.make(-14336);

  public static final SimpleSymbol lightColorSymbol = misc.string$To$Symbol("LightColor");

  public static final SimpleSymbol enableAmbientLightSymbol = misc.string$To$Symbol("EnableAmbientLight");

  public static final SimpleSymbol ambientLight1Symbol = misc.string$To$Symbol("AmbientLight1");

  public static final SimpleSymbol sourceSymbol = misc.string$To$Symbol("Source");

  public static final SimpleSymbol player1Symbol = misc.string$To$Symbol("Player1");

  public static final SimpleSymbol versionNameSymbol = misc.string$To$Symbol("VersionName");

  /**
   * VersionCode is sent as a number, while the matching VersionName in run is sent as the text
   * "38".
   */
  public static final IntNum versionCodeValue = IntNum.make(38);

  public static final SimpleSymbol versionCodeSymbol = misc.string$To$Symbol("VersionCode");

  public static final SimpleSymbol titleSymbol = misc.string$To$Symbol("Title");

  public static final SimpleSymbol themeSymbol = misc.string$To$Symbol("Theme");

  public static final SimpleSymbol sizingSymbol = misc.string$To$Symbol("Sizing");

  public static final SimpleSymbol showListsAsJsonSymbol = misc.string$To$Symbol("ShowListsAsJson");

  public static final SimpleSymbol screenOrientationSymbol = misc.string$To$Symbol("ScreenOrientation");

  public static final SimpleSymbol openScreenAnimationSymbol = misc.string$To$Symbol("OpenScreenAnimation");

  public static final SimpleSymbol iconSymbol = misc.string$To$Symbol("Icon");

  public static final IntNum screenBackgroundColorValues = IntNum.make(new int[]{-16777216, 0});

  public static final SimpleSymbol appNameSymbol = misc.string$To$Symbol("AppName");

  public static final IntNum value3 = IntNum.make(3);

  public static final SimpleSymbol alignHorizontalSymbol = misc.string$To$Symbol("AlignHorizontal");

  public static final PairWithPosition screenPropertiesForm;

  public static final SimpleSymbol listSymbol = misc.string$To$Symbol("list");

  public static final PairWithPosition listForm;

  public static final PairWithPosition elementsForm;

  public static final PairWithPosition elementsPropertyForm;

  public static final SimpleSymbol elementsSymbol = misc.string$To$Symbol("Elements");

  public static final SimpleSymbol promptSymbol = misc.string$To$Symbol("Prompt");

  public static final SimpleSymbol titleVisibleSymbol = misc.string$To$Symbol("TitleVisible");

  public static final SimpleSymbol lbTitleSpacer2Symbol = misc.string$To$Symbol("lbTitleSpacer2");

  public static final SimpleSymbol textPropertySymbol = misc.string$To$Symbol("Text");

  public static final SimpleSymbol lbTitleSpacer1Symbol = misc.string$To$Symbol("lbTitleSpacer1");

  public static final SimpleSymbol imageSymbol = misc.string$To$Symbol("Image");

  public static final IntNum value8 = IntNum.make(8);

  public static final SimpleSymbol widthPercentSymbol = misc.string$To$Symbol("WidthPercent");

  public static final IntNum value5 = IntNum.make(5);

  public static final SimpleSymbol btMenuSymbol = misc.string$To$Symbol("BtMenu");

  public static final IntNum valueMinus2 = IntNum.make(-2);

  public static final SimpleSymbol widthSymbol = misc.string$To$Symbol("Width");

  public static final IntNum value7 = IntNum.make(7);

  public static final SimpleSymbol heightPercentSymbol = misc.string$To$Symbol("HeightPercent");

  public static final SimpleSymbol alignVerticalSymbol = misc.string$To$Symbol("AlignVertical");

  public static final IntNum backgroundColorValue = IntNum.make(-12627531);

  public static final SimpleSymbol backgroundColorSymbol = misc.string$To$Symbol("BackgroundColor");

  public static final SimpleSymbol titleBarSymbol = misc.string$To$Symbol("TitleBar");

  public static final PairWithPosition listForm2;

  public static final PairWithPosition listForm3;

  public static final IntNum value181 = IntNum.make(181);

  public static final IntNum value81 = IntNum.make(81);

  public static final IntNum value63 = IntNum.make(63);

  public static final SimpleSymbol numberSymbol = misc.string$To$Symbol("number");

  public static final IntNum value1 = IntNum.make(1);

  public static final SimpleSymbol heightSymbol = misc.string$To$Symbol("Height");

  public static final SimpleSymbol spinner1Symbol = misc.string$To$Symbol("Spinner1");

  /**
   * Global variable whose value Screen1$Initialize looks up and calls as a zero-argument
   * procedure.
   */
  public static final SimpleSymbol pSetStartMenuSymbol = misc.string$To$Symbol("p$SetStartMenu");

  /**
   * $define adds this global, backed by nullValueDefault, just before global variables are
   * evaluated.
   */
  public static final SimpleSymbol nullValueSymbol = misc.string$To$Symbol("*the-null-value*");

  public static final SimpleSymbol getMessageSymbol = misc.string$To$Symbol("getMessage");

  /**
   * Serves both as the form's own name and as the parent name of every top-level component.
   * $define binds it to this form before creating children, so the lookups for those children
   * succeed.
   */
  public static final SimpleSymbol screen1Symbol = misc.string$To$Symbol("Screen1");

  // Source positions of the compiled blocks, used for runtime error reports.
  static {
    SimpleSymbol anySymbol = misc.string$To$Symbol("any");
    LList empty = LList.Empty;
    String yailPath = "/tmp/1755012169622_0.6311695302435917-0/youngandroidproject/../src/com/cynetro/exampleuser/examplestation_Doze/Screen1.yail";
    exitChoiceForm = PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol, empty, yailPath, 1302637), yailPath, 1302632);
    playImageCheckForm = PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol, empty, yailPath, 729202), yailPath, 729197);
    homeScreenForm = PairWithPosition.make(textSymbol, empty, yailPath, 427706);
    homeCheckForm = PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol, empty, yailPath, 427614), yailPath, 427609);
    discordScreenForm = PairWithPosition.make(textSymbol, empty, yailPath, 427478);
    discordCheckForm = PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol, empty, yailPath, 427386), yailPath, 427381);
    djsScreenForm = PairWithPosition.make(textSymbol, empty, yailPath, 427247);
    djsCheckForm = PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol, empty, yailPath, 427159), yailPath, 427154);
    merchScreenForm = PairWithPosition.make(textSymbol, empty, yailPath, 427024);
    merchCheckForm = PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol, empty, yailPath, 426932), yailPath, 426927);
    exitChoicesForm = PairWithPosition.make(textSymbol,
        PairWithPosition.make(textSymbol,
        PairWithPosition.make(textSymbol,
        PairWithPosition.make(textSymbol,
        PairWithPosition.make(booleanSymbol, empty, yailPath, 426815),
        yailPath, 426810),
        yailPath, 426805),
        yailPath, 426800),
        yailPath, 426794);
    stopCheckForm = PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol, empty, yailPath, 426612), yailPath, 426607);
    showMessageDialogForm = PairWithPosition.make(textSymbol,
        PairWithPosition.make(textSymbol,
        PairWithPosition.make(textSymbol, empty, yailPath, 426482),
        yailPath, 426477),
        yailPath, 426471);
    joinForm = PairWithPosition.make(textSymbol,
        PairWithPosition.make(textSymbol,
        PairWithPosition.make(textSymbol, empty, yailPath, 426430),
        yailPath, 426425),
        yailPath, 426419);
    aboutCheckForm = PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol, empty, yailPath, 426105), yailPath, 426100);
    screenPropertiesForm = PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol, empty, yailPath, 34019),
        yailPath, 34015),
        yailPath, 34011),
        yailPath, 34007),
        yailPath, 34003),
        yailPath, 33999),
        yailPath, 33995),
        yailPath, 33990);
    listForm = PairWithPosition.make(listSymbol, empty, yailPath, 33007);
    elementsForm = PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol, empty, yailPath, 32984),
        yailPath, 32980),
        yailPath, 32975);
    elementsPropertyForm = PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol, empty, yailPath, 34019),
        yailPath, 34015),
        yailPath, 34011),
        yailPath, 34007),
        yailPath, 34003),
        yailPath, 33999),
        yailPath, 33995),
        yailPath, 33990);
    listForm2 = PairWithPosition.make(listSymbol, empty, yailPath, 33007);
    listForm3 = PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol,
        PairWithPosition.make(anySymbol, empty, yailPath, 32984),
        yailPath, 32980),
        yailPath, 32975);
  }

  /**
   * Debug flag, set to false at the start of run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;

  public ActivityStarter ActivityStarter1;

  public AmbientLight AmbientLight1;

  public Button BtMenu;

  public Button Facebook;

  public HorizontalArrangement HorizontalArrangement2;

  public HorizontalArrangement HorizontalArrangement3;

  public HorizontalArrangement HorizontalArrangement5;

  public HorizontalScrollArrangement HorizontalScrollArrangement1;

  public Label IbTitle;

  public HorizontalArrangement Nav;

  public NoFileHtml NoFileHtml1;

  public Notifier Notifier1;

  /**
   * Play and pause button used to control the radio.
   */

  public Button PLAYBUTTON;

  public Player Player1;

  public Spinner Spinner1;

  public HorizontalArrangement TitleBar;

  public UrsAI2KeepAwake UrsAI2KeepAwake1;

  public VerticalArrangement VerticalArrangement1;

  /**
   * Opens the Instagram page when clicked.
   */

  public Button insta;

  public Label lbTitleSpacer1;

  public Label lbTitleSpacer2;

  public VerticalArrangement vaHome;

  public VerticalArrangement vaSettings;

  /**
   * Queue of four-element lists (parent symbol, class name, component symbol, init thunk or
   * false). It is built newest-first and consumed by $define after a reverse.
   */
  public LList components$Mnto$Mncreate;

  /**
   * Pairs of component symbol and event symbol, in the reverse of the order they were added.
   * $define walks this list and registers each pair for delegation.
   */
  public LList events$Mnto$Mnregister;

  /**
   * Promises whose thunks set the screen's designer properties. $define forces them in the order
   * they were added.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Maps symbols to handler procedures, to this form and to each created component object. Event
   * dispatch and parent lookup both read it.
   */
  public Environment form$Mnenvironment;

  public Symbol form$Mnname$Mnsymbol;

  /**
   * Holds global block variables once $define has evaluated their initializer thunks.
   */
  public Environment global$Mnvar$Mnenvironment;

  /**
   * Pairs of variable symbol and zero-argument initializer, stored newest-first.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * The "Defaults" methods are static but only receive values in the constructor. run(CallContext)
   * passes them to the component queue, so it needs an instance to have been constructed first.
   */
  public static ModuleMethod titleBarReplDefaults = null;

  public static ModuleMethod titleBarDefaults = null;

  public static ModuleMethod lbTitleSpacer1ReplDefaults = null;

  public static ModuleMethod lbTitleSpacer1Defaults = null;

  public static ModuleMethod ibTitleReplDefaults = null;

  public static ModuleMethod ibTitleDefaults = null;

  public static ModuleMethod btMenuReplDefaults = null;

  public static ModuleMethod btMenuDefaults = null;

  public static ModuleMethod spinner1ReplDefaults = null;

  public static ModuleMethod spinner1Defaults = null;

  public static ModuleMethod lbTitleSpacer2ReplDefaults = null;

  public static ModuleMethod lbTitleSpacer2Defaults = null;

  public static ModuleMethod horizontalArrangement2ReplDefaults = null;

  public static ModuleMethod horizontalArrangement2Defaults = null;

  public static ModuleMethod horizontalArrangement3ReplDefaults = null;

  public static ModuleMethod horizontalArrangement3Defaults = null;

  public static ModuleMethod playButtonReplDefaults = null;

  public static ModuleMethod playButtonDefaults = null;

  public static ModuleMethod verticalArrangement1ReplDefaults = null;

  public static ModuleMethod verticalArrangement1Defaults = null;

  public static ModuleMethod navReplDefaults = null;

  public static ModuleMethod navDefaults = null;

  public static ModuleMethod instaReplDefaults = null;

  public static ModuleMethod instaDefaults = null;

  public static ModuleMethod horizontalArrangement5ReplDefaults = null;

  public static ModuleMethod horizontalArrangement5Defaults = null;

  public static ModuleMethod horizontalScrollArrangement1ReplDefaults = null;

  public static ModuleMethod horizontalScrollArrangement1Defaults = null;

  public static ModuleMethod facebookReplDefaults = null;

  public static ModuleMethod facebookDefaults = null;

  public static ModuleMethod vaSettingsReplDefaults = null;

  public static ModuleMethod vaSettingsDefaults = null;

  public static ModuleMethod vaHomeReplDefaults = null;

  public static ModuleMethod vaHomeDefaults = null;

  public static ModuleMethod ursAI2KeepAwake1ReplDefaults = null;

  public static ModuleMethod ursAI2KeepAwake1Defaults = null;

  /**
   * Initializer for the null-value global that $define appends, created with a source location
   * property set in the constructor.
   */
  public static ModuleMethod nullValueDefault = null;

  public static ModuleMethod globalVarDefault = null;

  public static ModuleMethod placeholderMethod = null;

  public static ModuleMethod pSetStartMenuDefault = null;

  /**
   * Wrapped in a Promise by run(CallContext) and forced in $define, so the screen property setters
   * run after the event registrations and before any component exists.
   */
  public static ModuleMethod formDoAfterCreation = null;

  // Builds the form environment and queues or creates the components and their event handlers.
  public final void run(CallContext context) throws Throwable {
    Consumer consumer = context.consumer;
    // Runs the shared runtime module body so its globals and procedures exist before this screen
    // refers to them. The module is run once here and again after the lists are reset below.
    Runnable runtimeModule = runtime.$instance;
    runtimeModule.run();
    Boolean falseValue = Boolean.FALSE;
    this.$Stdebug$Mnform$St = falseValue;
    // The form environment is named after the screen, and the globals environment uses the same
    // name plus a suffix. For example, "Screen1" becomes "Screen1-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared until $define assigns the finished instance, so code that reads it during definition
    // sees null.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = screen1Symbol;
    LList empty = LList.Empty;
    // All four work queues start empty. The add* helpers prepend to them, so their order is
    // newest-first until reversed.
    this.events$Mnto$Mnregister = empty;
    this.components$Mnto$Mncreate = empty;
    this.global$Mnvars$Mnto$Mncreate = empty;
    this.form$Mndo$Mnafter$Mncreation = empty;
    runtimeModule.run();
    // Every step from here on tests the same REPL flag. When the flag is set, the step acts on the
    // current form right away; otherwise it is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(pSetStartMenuSymbol, globalVarDefault), consumer);
    } else {
      addToGlobalVars(pSetStartMenuSymbol, pSetStartMenuDefault);
    }
    // The designer properties of the screen. In REPL mode they are applied at once, each with the
    // type symbol that tells setAndCoerceProperty$Ex how to convert the value.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      runtime.setAndCoerceProperty$Ex(screen1Symbol, alignHorizontalSymbol, value3, numberSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "examplestation", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundColorSymbol, screenBackgroundColorValues, numberSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "logo.png", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, openScreenAnimationSymbol, "none", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationSymbol, "portrait", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, showListsAsJsonSymbol, falseValue, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, sizingSymbol, "Fixed", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, themeSymbol, "Classic", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "COOLVIBES1989", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, falseValue, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, versionCodeSymbol, versionCodeValue, numberSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, versionNameSymbol, "38", textSymbol), consumer);
    } else {
      // Outside the REPL, the same property setters are deferred as one promise, which $define
      // later forces.
      addToFormDoAfterCreation(new Promise(formDoAfterCreation));
    }
    // Each handler is bound under its component$Event symbol and then its event is registered. The
    // pair must use the same names, because dispatchEvent rebuilds the key from the component and
    // event names.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
    } else {
      addToFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      addToEvents(screen1Symbol, initializeSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      runtime.addToCurrentFormEnvironment(screen1OnStopSymbol, Screen1$OnStop);
    } else {
      addToFormEnvironment(screen1OnStopSymbol, Screen1$OnStop);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "OnStop");
    } else {
      addToEvents(screen1Symbol, onStopSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      runtime.addToCurrentFormEnvironment(screen1OnResumeSymbol, Screen1$OnResume);
    } else {
      addToFormEnvironment(screen1OnResumeSymbol, Screen1$OnResume);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "OnResume");
    } else {
      addToEvents(screen1Symbol, onResumeSymbol);
    }
    // The field is cleared before being queued. $define later fills it by name through SlotSet
    // once the object is built.
    this.TitleBar = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      // TitleBar is queued with the screen as parent before its children, which name it as parent.
      // After $define reverses the queue, the parent is created and bound first.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, titleBarReplClassName, titleBarSymbol, titleBarReplDefaults), consumer);
    } else {
      addToComponents(screen1Symbol, titleBarClassName, titleBarSymbol, titleBarDefaults);
    }
    this.lbTitleSpacer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(titleBarSymbol, lbTitleSpacer1ReplClassName, lbTitleSpacer1Symbol, lbTitleSpacer1ReplDefaults), consumer);
    } else {
      addToComponents(titleBarSymbol, lbTitleSpacer1ClassName, lbTitleSpacer1Symbol, lbTitleSpacer1Defaults);
    }
    this.IbTitle = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(titleBarSymbol, ibTitleReplClassName, ibTitleSymbol, ibTitleReplDefaults), consumer);
    } else {
      addToComponents(titleBarSymbol, ibTitleClassName, ibTitleSymbol, ibTitleDefaults);
    }
    this.BtMenu = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(titleBarSymbol, btMenuReplClassName, btMenuSymbol, btMenuReplDefaults), consumer);
    } else {
      addToComponents(titleBarSymbol, btMenuClassName, btMenuSymbol, btMenuDefaults);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      runtime.addToCurrentFormEnvironment(btMenuClickSymbol, BtMenu$Click);
    } else {
      addToFormEnvironment(btMenuClickSymbol, BtMenu$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BtMenu", "Click");
    } else {
      addToEvents(btMenuSymbol, clickSymbol);
    }
    this.Spinner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(titleBarSymbol, spinnerReplClassName, spinner1Symbol, spinner1ReplDefaults), consumer);
    } else {
      addToComponents(titleBarSymbol, spinnerClassName, spinner1Symbol, spinner1Defaults);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      runtime.addToCurrentFormEnvironment(spinner1AfterSelectingSymbol, Spinner1$AfterSelecting);
    } else {
      addToFormEnvironment(spinner1AfterSelectingSymbol, Spinner1$AfterSelecting);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Spinner1", "AfterSelecting");
    } else {
      addToEvents(spinner1Symbol, afterSelectingSymbol);
    }
    this.lbTitleSpacer2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(titleBarSymbol, lbTitleSpacer2ReplClassName, lbTitleSpacer2Symbol, lbTitleSpacer2ReplDefaults), consumer);
    } else {
      addToComponents(titleBarSymbol, lbTitleSpacer2ClassName, lbTitleSpacer2Symbol, lbTitleSpacer2Defaults);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalArrangement2ReplClassName, horizontalArrangement2Symbol, horizontalArrangement2ReplDefaults), consumer);
    } else {
      addToComponents(screen1Symbol, horizontalArrangement2ClassName, horizontalArrangement2Symbol, horizontalArrangement2Defaults);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalArrangement3ReplClassName, horizontalArrangement3Symbol, horizontalArrangement3ReplDefaults), consumer);
    } else {
      addToComponents(screen1Symbol, horizontalArrangement3ClassName, horizontalArrangement3Symbol, horizontalArrangement3Defaults);
    }
    this.PLAYBUTTON = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Symbol, playButtonReplClassName, playButtonSymbol, playButtonReplDefaults), consumer);
    } else {
      addToComponents(horizontalArrangement3Symbol, playButtonClassName, playButtonSymbol, playButtonDefaults);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      runtime.addToCurrentFormEnvironment(playButtonClickSymbol, PLAYBUTTON$Click);
    } else {
      addToFormEnvironment(playButtonClickSymbol, PLAYBUTTON$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "PLAYBUTTON", "Click");
    } else {
      addToEvents(playButtonSymbol, clickSymbol);
    }
    this.VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, verticalArrangement1ReplClassName, verticalArrangement1Symbol, verticalArrangement1ReplDefaults), consumer);
    } else {
      addToComponents(screen1Symbol, verticalArrangement1ClassName, verticalArrangement1Symbol, verticalArrangement1Defaults);
    }
    this.Nav = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, navReplClassName, navSymbol, navReplDefaults), consumer);
    } else {
      addToComponents(screen1Symbol, navClassName, navSymbol, navDefaults);
    }
    this.insta = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(navSymbol, instaReplClassName, instaSymbol, instaReplDefaults), consumer);
    } else {
      addToComponents(navSymbol, instaClassName, instaSymbol, instaDefaults);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      runtime.addToCurrentFormEnvironment(instaClickSymbol, insta$Click);
    } else {
      addToFormEnvironment(instaClickSymbol, insta$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "insta", "Click");
    } else {
      addToEvents(instaSymbol, clickSymbol);
    }
    this.HorizontalArrangement5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(navSymbol, horizontalArrangement5ReplClassName, horizontalArrangement5Symbol, horizontalArrangement5ReplDefaults), consumer);
    } else {
      addToComponents(navSymbol, horizontalArrangement5ClassName, horizontalArrangement5Symbol, horizontalArrangement5Defaults);
    }
    this.HorizontalScrollArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(navSymbol, horizontalScrollArrangement1ReplClassName, horizontalScrollArrangement1Symbol, horizontalScrollArrangement1ReplDefaults), consumer);
    } else {
      addToComponents(navSymbol, horizontalScrollArrangement1ClassName, horizontalScrollArrangement1Symbol, horizontalScrollArrangement1Defaults);
    }
    this.Facebook = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(navSymbol, facebookReplClassName, facebookSymbol, facebookReplDefaults), consumer);
    } else {
      addToComponents(navSymbol, facebookClassName, facebookSymbol, facebookDefaults);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      runtime.addToCurrentFormEnvironment(facebookClickSymbol, Facebook$Click);
    } else {
      addToFormEnvironment(facebookClickSymbol, Facebook$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Facebook", "Click");
    } else {
      addToEvents(facebookSymbol, clickSymbol);
    }
    this.vaSettings = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, vaSettingsReplClassName, vaSettingsSymbol, vaSettingsReplDefaults), consumer);
    } else {
      addToComponents(screen1Symbol, vaSettingsClassName, vaSettingsSymbol, vaSettingsDefaults);
    }
    this.vaHome = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, vaHomeReplClassName, vaHomeSymbol, vaHomeReplDefaults), consumer);
    } else {
      addToComponents(screen1Symbol, vaHomeClassName, vaHomeSymbol, vaHomeDefaults);
    }
    this.Player1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      // Non-visible components such as Player1 pass false as their init thunk, so the defaults
      // loop in $define skips them.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, playerReplClassName, player1Symbol, falseValue), consumer);
    } else {
      addToComponents(screen1Symbol, playerClassName, player1Symbol, falseValue);
    }
    this.ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, activityStarterReplClassName, activityStarter1Symbol, falseValue), consumer);
    } else {
      addToComponents(screen1Symbol, activityStarterClassName, activityStarter1Symbol, falseValue);
    }
    this.AmbientLight1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, ambientLightReplClassName, ambientLight1Symbol, falseValue), consumer);
    } else {
      addToComponents(screen1Symbol, ambientLightClassName, ambientLight1Symbol, falseValue);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, notifierReplClassName, notifier1Symbol, falseValue), consumer);
    } else {
      addToComponents(screen1Symbol, notifierClassName, notifier1Symbol, falseValue);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      runtime.addToCurrentFormEnvironment(notifier1AfterChoosingSymbol, Notifier1$AfterChoosing);
    } else {
      addToFormEnvironment(notifier1AfterChoosingSymbol, Notifier1$AfterChoosing);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
    } else {
      addToEvents(notifier1Symbol, afterChoosingSymbol);
    }
    this.NoFileHtml1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, noFileHtmlReplClassName, noFileHtml1Symbol, falseValue), consumer);
    } else {
      addToComponents(screen1Symbol, noFileHtmlClassName, noFileHtml1Symbol, falseValue);
    }
    this.UrsAI2KeepAwake1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, ursAI2KeepAwakeReplClassName, ursAI2KeepAwake1Symbol, ursAI2KeepAwake1ReplDefaults), consumer);
    } else {
      addToComponents(screen1Symbol, ursAI2KeepAwakeClassName, ursAI2KeepAwake1Symbol, ursAI2KeepAwake1Defaults);
    }
    // Called after every component and handler has been queued or applied.
    runtime.initRuntime();
  }

  /**
   * Each handler has a ModuleMethod field, set in the constructor, that the form environment
   * stores. Its Java method of the same name holds the handler body.
   */
  public final ModuleMethod Screen1$Initialize;

  /**
   * Sets the player's stream source, re-applies TitleVisible with its own current value, resets
   * the open animation to the default, and turns on and styles the ambient light. It then calls
   * the start-menu procedure kept in the global variable. If that global is unbound, the runtime's
   * null value is what gets applied.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(player1Symbol, sourceSymbol, "https://streaming.live365.com/YOUR_STATION_ID", textSymbol);
    ModuleMethod getProperty = runtime.get$Mnproperty;
    runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, getProperty.apply2(screen1Symbol, titleVisibleSymbol), booleanSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, openScreenAnimationSymbol, ScreenAnimation.Default, textSymbol);
    LList empty = LList.Empty;
    runtime.callComponentMethod(ambientLight1Symbol, enableAmbientLightSymbol, empty, empty);
    runtime.setAndCoerceProperty$Ex(ambientLight1Symbol, lightColorSymbol, lightColorValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(ambientLight1Symbol, thicknessSymbol, value12, numberSymbol);
    // The lookup returns the global's value, and applyToArgs calls it with no arguments. Whatever
    // it returns becomes the result of Initialize.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(pSetStartMenuSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public final ModuleMethod Screen1$OnStop;

  /**
   * When the screen stops, a partial wake lock is taken through UrsAI2KeepAwake1. OnResume
   * releases it again, so the lock is held only while the screen is in the background.
   */
  public Object Screen1$OnStop() throws Throwable {
    runtime.setThisForm();
    LList empty = LList.Empty;
    return runtime.callComponentMethod(ursAI2KeepAwake1Symbol, aquirePartialWakeLockSymbol, empty, empty);
  }

  public final ModuleMethod Screen1$OnResume;

  public Object Screen1$OnResume() throws Throwable {
    runtime.setThisForm();
    LList empty = LList.Empty;
    return runtime.callComponentMethod(ursAI2KeepAwake1Symbol, releaseWakeLockSymbol, empty, empty);
  }

  public final ModuleMethod BtMenu$Click;

  /**
   * Resets the spinner to index 1 and then opens its dropdown. The order matters: the index is set
   * before the list is shown.
   */
  public Object BtMenu$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(spinner1Symbol, selectionIndexSymbol, value1, numberSymbol);
    LList empty = LList.Empty;
    return runtime.callComponentMethod(spinner1Symbol, displayDropdownSymbol, empty, empty);
  }

  public final ModuleMethod Spinner1$AfterSelecting;

  /**
   * Menu router. The selection is compared with five fixed labels in order, and the first match
   * acts and returns. A selection that matches none returns Values.empty and does nothing.
   */
  public Object Spinner1$AfterSelecting(Object selection) throws Throwable {
    // Selection data from the component is sanitized before any comparison. Every branch below
    // tests this value, not the raw argument.
    Object sanitizedSelection = runtime.sanitizeComponentData(selection);
    runtime.setThisForm();
    ModuleMethod yailEqual = runtime.yail$Mnequal$Qu;
    // A Package value stands for an unbound $selection variable.
    boolean unbound = sanitizedSelection instanceof Package;
    // Each comparison runs through the "=" primitive with the two-any type list for that branch.
    // The unbound check is repeated in each test, so an unbound selection signals its error in the
    // first test it reaches.
    Object isAbout = runtime.callYailPrimitive(yailEqual,
        LList.list2(unbound
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(selectionSymbol), " is not bound in the current context"), "Unbound Variable") : sanitizedSelection,
        "About this application"), aboutCheckForm, "=");
    Boolean falseValue = Boolean.FALSE;
    if (isAbout != falseValue) {
      // The message is the screen's AboutScreen property followed by two fixed HTML-styled lines,
      // joined by string-append. The joined text, the title "About this app" and the button "OK"
      // make up the three dialog arguments.
      Pair messageArgs = LList.list3(runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list3(runtime.get$Mnproperty.apply2(screen1Symbol, aboutScreenSymbol),
          "<br><br><i><small>Specially Created By Owner BOSS Of Example Station,  ",
          "<br><br><i><small>All Our DJ's Are Simply The Best"), joinForm, "join"), "About this app", "OK");
      return runtime.callComponentMethod(notifier1Symbol, showMessageDialogSymbol, messageArgs, showMessageDialogForm);
    }
    if (runtime.callYailPrimitive(yailEqual,
        LList.list2(unbound
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(selectionSymbol), " is not bound in the current context"), "Unbound Variable") : sanitizedSelection,
        "Stop this application"), stopCheckForm, "=") != falseValue) {
      // The prompt is the first element, and chain4 appends the title, two button labels and
      // false. That gives five arguments, matching exitChoicesForm. The "STOP AND EXIT" label must
      // stay identical to the text that Notifier1$AfterChoosing tests for.
      Pair chooseArgs = LList.list1("Stop this application and exit?");
      LList.chain4(chooseArgs, "Stop Application", "STOP AND EXIT", "DON'T STOP", falseValue);
      return runtime.callComponentMethod(notifier1Symbol, showChooseDialogSymbol, chooseArgs, exitChoicesForm);
    }
    if (runtime.callYailPrimitive(yailEqual,
        LList.list2(unbound
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(selectionSymbol), " is not bound in the current context"), "Unbound Variable") : sanitizedSelection,
        "Merch"), merchCheckForm, "=") != falseValue) {
      // The "Merch" entry opens the screen named Screen2, not a screen named after the label.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), merchScreenForm,
          "open another screen");
    }
    if (runtime.callYailPrimitive(yailEqual,
        LList.list2(unbound
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(selectionSymbol), " is not bound in the current context"), "Unbound Variable") : sanitizedSelection,
        "Djs"), djsCheckForm, "=") != falseValue) {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Djs"), djsScreenForm,
          "open another screen");
    }
    if (runtime.callYailPrimitive(yailEqual,
        LList.list2(unbound
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(selectionSymbol), " is not bound in the current context"), "Unbound Variable") : sanitizedSelection,
        "Discord"), discordCheckForm, "=") != falseValue) {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Discord"), discordScreenForm,
          "open another screen");
    }
    if (runtime.callYailPrimitive(yailEqual,
        LList.list2(unbound
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(selectionSymbol), " is not bound in the current context"), "Unbound Variable") : sanitizedSelection,
        "Home"), homeCheckForm, "=") != falseValue) {
      // "Home" opens Screen1, the name of this same screen.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), homeScreenForm,
          "open another screen");
    }
    return Values.empty;
  }

  public final ModuleMethod PLAYBUTTON$Click;

  /**
   * Toggles playback based on the button's current Image. If it equals "play.png", the image
   * becomes "pause.png" and Start is called. Any other value, including the pause icon, sets
   * "play.png" and calls Pause.
   */
  public Object PLAYBUTTON$Click() throws Throwable {
    runtime.setThisForm();
    ModuleMethod yailEqual = runtime.yail$Mnequal$Qu;
    ModuleMethod getProperty = runtime.get$Mnproperty;
    Object isPlayImage = runtime.callYailPrimitive(yailEqual, LList.list2(getProperty.apply2(playButtonSymbol, imageSymbol), "play.png"), playImageCheckForm, "=");
    // Records which player method to call, so a single callComponentMethod at the end serves both
    // branches.
    SimpleSymbol playerMethod;
    if (isPlayImage != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(playButtonSymbol, imageSymbol, "pause.png", textSymbol);
      playerMethod = startSymbol;
    } else {
      runtime.setAndCoerceProperty$Ex(playButtonSymbol, imageSymbol, "play.png", textSymbol);
      playerMethod = pauseSymbol;
    }
    LList empty = LList.Empty;
    return runtime.callComponentMethod(player1Symbol, playerMethod, empty, empty);
  }

  public final ModuleMethod insta$Click;

  /**
   * Both social-link handlers share ActivityStarter1 and set Action and DataUri before each start.
   * Because both are set on every click, one link's values never carry over into the other.
   */
  public Object insta$Click() throws Throwable {
    runtime.setThisForm();
    LList empty = LList.Empty;
    runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textSymbol);
    runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "https://www.instagram.com/example_station/", textSymbol);
    return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol, empty, empty);
  }

  public final ModuleMethod Facebook$Click;

  public Object Facebook$Click() throws Throwable {
    runtime.setThisForm();
    LList empty = LList.Empty;
    runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textSymbol);
    runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "https://www.facebook.com/examplestation", textSymbol);
    return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol, empty, empty);
  }

  public final ModuleMethod Notifier1$AfterChoosing;

  /**
   * Closes the app only when the chosen button text exactly equals "STOP AND EXIT", the label
   * offered by the stop dialog. Any other choice returns Values.empty.
   */
  public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
    Object sanitizedChoice = runtime.sanitizeComponentData(choice);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(sanitizedChoice instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(choiceSymbol),
        " is not bound in the current context"), "Unbound Variable") : sanitizedChoice, "STOP AND EXIT"), exitChoiceForm, "=")
        != Boolean.FALSE) {
      ModuleMethod closeApplication = runtime.close$Mnapplication;
      LList empty = LList.Empty;
      // close-application is called with no arguments, so both its argument list and its type list
      // are empty.
      return runtime.callYailPrimitive(closeApplication, empty, empty, "close application");
    }
    return Values.empty;
  }

  public final ModuleMethod get$Mnsimple$Mnname;

  /**
   * dispatchGenericEvent uses this to build "any" handler keys. For a Button it returns "Button".
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  public final ModuleMethod onCreate;

  /**
   * Classic mode is switched on before the superclass's onCreate runs, so it is in effect during
   * that setup. The screen's Theme property is also "Classic".
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(savedInstanceState);
  }

  public final ModuleMethod android$Mnlog$Mnform;

  public void androidLogForm(Object message) {
  }

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  /**
   * Adding an existing name replaces its previous value. Both the handlers in run and the
   * components in $define go through here.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  /**
   * Returns the default when the environment has not been created yet or the name is unbound. This
   * makes it usable before run(CallContext) has set up the environment.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    Environment $Stenv$St = this.form$Mnenvironment;
    return $Stenv$St != null && $Stenv$St.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
  }

  /**
   * The one-argument form falls back to Boolean.FALSE. Callers such as dispatchGenericEvent test
   * for that exact object.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  /**
   * Unlike lookupInFormEnvironment, this does not check for null, so it requires the environment
   * that run(CallContext) creates.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  /**
   * Called once per queued global in $define, with the already-evaluated value.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public final ModuleMethod add$Mnto$Mnevents;

  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    // Prepends a (component . event) pair, so later additions come first in the list.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  public final ModuleMethod add$Mnto$Mncomponents;

  /**
   * The first parameter is the parent's name symbol. $define reads it with car and looks it up to
   * find the container for the new component.
   */
  public void addToComponents(Object component$Mnobject, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(component$Mnobject, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  /**
   * Stores the variable with its initializer thunk, which $define calls only after all components
   * exist.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  /**
   * Prepends the thunk. $define reverses the list, so thunks are forced in the order they were
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public final ModuleMethod send$Mnerror;

  /**
   * Passes the error's string form to RetValManager, or null when the error itself is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public final ModuleMethod process$Mnexception;

  /**
   * Fetches the exception's message through Kawa's named-part lookup and shows it in a runtime
   * error alert with an "End Application" button. A YailRuntimeError supplies its own error type
   * as the title; any other exception uses "Runtime Error".
   */
  public void processException(Object ex) {
    try {
      Object report = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, report == null ? null : report.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      // Any failure while building the alert is rethrown unchecked, because this method declares
      // no checked exceptions.
      throw rethrowUnchecked(thrown);
    }
  }

  public final ModuleMethod dispatchEvent;

  /**
   * Returns true only when a handler was found for this exact component object and ran without
   * throwing. A StopBlocksExecution or any other caught exception leaves the result false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The component name becomes the symbol that run(CallContext) bound, either to a handler-free
    // component entry or to this form.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    boolean success = false;
    if (isBoundInFormEnvironment(componentSymbol)) {
      // A different object bound under the same name means the event came from a component that is
      // no longer the current one. In that case the handler is skipped and false is returned
      // without unregistering.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        // The key is rebuilt from the component and event names. For example, "BtMenu" and "Click"
        // give the BtMenu$Click procedure bound in run.
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The Java argument array is turned into a Scheme list from index 0 and spread into the
          // handler's parameters. Spinner1$AfterSelecting, for example, receives its one selection
          // value this way.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          success = true;
        } catch (StopBlocksExecution stop) {
          // the blocks stopped on purpose
        } catch (PermissionException e) {
          e.printStackTrace();
          boolean isThisForm = this == component;
          // Only a PermissionNeeded event raised by the form itself gets the error dialog. Any
          // other permission failure is turned into a PermissionDenied event for the component
          // that raised it.
          if (isThisForm && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(e);
          } else {
            PermissionDenied(component, eventName, e.getPermissionNeeded());
          }
        } catch (Throwable e) {
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
        }
      }
      return success;
    }
    // The name is not bound in this form, so the delegation for this component and event pair is
    // removed and the event is reported as unhandled.
    EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    return false;
  }

  public final ModuleMethod dispatchGenericEvent;

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlready, Object[] args) {
    String componentType = getSimpleName(component);
    // The key is "any$" plus type plus "$" plus event. For a Button Click, that is
    // any$Button$Click.
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", componentType, "$", eventName})));
    Boolean falseValue = Boolean.FALSE;
    if (handler != falseValue) {
      try {
        // The handler receives the component itself, then the notAlready flag as a Scheme boolean,
        // then the event's own arguments.
        Scheme.apply.apply2(handler,
            lists.cons(component, lists.cons(notAlready ? Boolean.TRUE : falseValue, LList.makeList(args, 0))));
      } catch (StopBlocksExecution stop) {
        // the blocks stopped on purpose
      } catch (PermissionException e) {
        e.printStackTrace();
        boolean isThisForm = this == component;
        if (isThisForm && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable e) {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
    }
  }

  public final ModuleMethod lookup$Mnhandler;

  /**
   * Either name may be null, and is then passed on as null. The result is Boolean.FALSE when no
   * handler is bound under the built name.
   */
  public Object lookupHandler(Object component$Mnname, Object event$Mnname) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(component$Mnname == null ? null : component$Mnname.toString(), event$Mnname == null ? null : event$Mnname.toString())));
  }

  public final ModuleMethod $define;

  /**
   * Builds the whole screen. It runs run(CallContext) to fill the queues, binds the form,
   * registers events, forces the deferred property setters, creates components parent-first,
   * evaluates globals, runs each component's defaults thunk and finally calls each component's
   * Initialize.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run(CallContext) is shown to the user but does not stop the rest of
        // $define, which carries on with whatever was queued before the failure.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // From here on the static reference and the Screen1 binding are live. Top-level components
      // need that binding when their parent is looked up.
      Screen1 = this;
      addToFormEnvironment(screen1Symbol, this);
      Pair eventEntry;
      // The events list is walked as stored, newest-first. For example, Screen1 Initialize was
      // queued first and is therefore registered last.
      for (Object lst = this.events$Mnto$Mnregister; lst != LList.Empty; lst = eventEntry.getCdr()) {
        try {
          eventEntry = (Pair) lst;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, lst);
        }
        Object event = eventEntry.getCar();
        Object componentName = lists.car.apply1(event);
        String eventName = null;
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventNameObject = lists.cdr.apply1(event);
        if (eventNameObject != null) {
          eventName = eventNameObject.toString();
        }
        // A null car or cdr is passed on as a null name rather than the text "null".
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName);
      }
      try {
        // Reversing restores queue order, so every parent is created before its children. The
        // reversed list is reused by the three component loops below.
        Object components$Mnin$Mnorder = lists.reverse(this.components$Mnto$Mncreate);
        // This global is queued last, so after the reversal in the globals loop it is evaluated
        // after every other global.
        addToGlobalVars(nullValueSymbol, nullValueDefault);
        Pair thunk;
        for (Object lst = lists.reverse(this.form$Mndo$Mnafter$Mncreation); lst != LList.Empty; lst = thunk.getCdr()) {
          try {
            thunk = (Pair) lst;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, lst);
          }
          // Forcing each promise runs its deferred screen property setters. This happens before
          // any component exists.
          misc.force(thunk.getCar());
        }
        Pair comp$Mnfor$Mncreate;
        for (Object lst = components$Mnin$Mnorder; lst != LList.Empty; lst = comp$Mnfor$Mncreate.getCdr()) {
          try {
            comp$Mnfor$Mncreate = (Pair) lst;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, lst);
          }
          Object component = comp$Mnfor$Mncreate.getCar();
          // The entry layout is parent, class, name and thunk. caddr gives the name, cadr the
          // class and car the parent.
          Object componentName = lists.caddr.apply1(component);
          lists.cadddr.apply1(component);
          Object componentType = lists.cadr.apply1(component);
          Object parentName = lists.car.apply1(component);
          Symbol parentSymbol;
          try {
            parentSymbol = (Symbol) parentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, parentName);
          }
          // The parent must already be bound. Screen1 was bound above, and nested parents such as
          // TitleBar were bound earlier in this same loop.
          Object parent = lookupInFormEnvironment(parentSymbol);
          // Instantiates the class named by the string, passing the parent container to its
          // constructor.
          Object componentObject = Invoke.make.apply2(componentType, parent);
          // Stores the new object in this form's public field of the same name, for example the
          // BtMenu field for the BtMenu symbol.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Binding the name lets dispatchEvent match incoming events to this exact object and
          // lets later children find it as their parent.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair var$Mnval;
        // Globals are evaluated only after every component exists, so their initializers can refer
        // to components.
        for (Object lst = lists.reverse(this.global$Mnvars$Mnto$Mncreate); lst != LList.Empty; lst = var$Mnval.getCdr()) {
          try {
            var$Mnval = (Pair) lst;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, lst);
          }
          Object entry = var$Mnval.getCar();
          Object var = lists.car.apply1(entry);
          Object valThunk = lists.cadr.apply1(entry);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The value stored is the result of calling the thunk, not the thunk itself.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair initEntry;
        // Runs each component's defaults thunk in creation order. Entries queued with false, such
        // as Player1 and Notifier1, are skipped.
        for (Object lst = components$Mnin$Mnorder; lst != LList.Empty; lst = initEntry.getCdr()) {
          try {
            initEntry = (Pair) lst;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, lst);
          }
          Object component = initEntry.getCar();
          lists.caddr.apply1(component);
          Object init$Mnthunk = lists.cadddr.apply1(component);
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair createdEntry;
        // The last pass calls each component's Initialize, reading the object back through its
        // field by name. Every component is therefore fully built and configured before any of
        // them is initialized.
        for (Object lst = components$Mnin$Mnorder; lst != LList.Empty; lst = createdEntry.getCdr()) {
          try {
            createdEntry = (Pair) lst;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, lst);
          }
          Object component = createdEntry.getCar();
          Object componentName = lists.caddr.apply1(component);
          lists.cadddr.apply1(component);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError ex) {
        // A YailRuntimeError from any of the steps above is shown in the error dialog. The steps
        // after the failing one do not run.
        processException(ex);
      }
    } catch (Throwable thrown) {
      // Any other Throwable escapes unchecked, because the overridden $define declares no checked
      // exceptions.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Joins the names of any number of symbols into one new symbol. For example, the symbols a and
   * bc give the symbol abc. An argument that is not a Symbol raises WrongType.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] args) throws Throwable {
    Object remaining = LList.makeList(args, 0);
    ProcedureN apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    LList names = LList.Empty;
    // Walks the argument list, pushing each name onto the front of an accumulator.
    while (remaining != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) remaining;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    // The accumulator is in reverse order, so it is reversed in place before string-append joins
    // the names in their original order.
    Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Sets up the procedure wrappers only; no components are created until $define runs.
   */
  public Screen1() {
    ModuleInfo.register(this);
    // One frame object is shared by every wrapper below and holds a link back to this screen.
    Screen1$frame $instance = new Screen1$frame();
    $instance.screen = this;
    // The second argument is the selector that tells the frame which body to run. The last is
    // Kawa's packed arity, max times 4096 plus min: 4097 means exactly one argument, 8194 two,
    // 8193 one or two, 16388 four, and 0 none.
    this.get$Mnsimple$Mnname = new ModuleMethod($instance, 1, Screen1.getSimpleNameSymbol, 4097);
    this.onCreate = new ModuleMethod($instance, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 3, Screen1.androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 4, Screen1.addToFormEnvironmentSymbol, 8194);
    // Arity 8193 allows one or two arguments, matching the two overloads of
    // lookupInFormEnvironment.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5, Screen1.lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 7, Screen1.isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 8, Screen1.addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 9, Screen1.addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 10, Screen1.addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 11, Screen1.addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 12, Screen1.addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 13, Screen1.sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod($instance, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 15, Screen1.dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod($instance, 16, Screen1.dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 17, Screen1.lookupHandlerSymbol, 8194);
    // Assigning these static fields on every construction replaces wrappers left by an earlier
    // instance with ones bound to this instance's frame.
    nullValueDefault = new ModuleMethod($instance, 18, null, 0);
    nullValueDefault.setProperty("source-location", "/tmp/runtime15114333976029163118.scm:634");
    this.$define = new ModuleMethod($instance, 19, "$define", 0);
    globalVarDefault = new ModuleMethod($instance, 20, null, 0);
    placeholderMethod = new ModuleMethod($instance, 21, null, 0);
    pSetStartMenuDefault = new ModuleMethod($instance, 22, null, 0);
    formDoAfterCreation = new ModuleMethod($instance, 23, null, 0);
    this.Screen1$Initialize = new ModuleMethod($instance, 24, Screen1.screen1InitializeSymbol, 0);
    this.Screen1$OnStop = new ModuleMethod($instance, 25, Screen1.screen1OnStopSymbol, 0);
    this.Screen1$OnResume = new ModuleMethod($instance, 26, Screen1.screen1OnResumeSymbol, 0);
    titleBarReplDefaults = new ModuleMethod($instance, 27, null, 0);
    titleBarDefaults = new ModuleMethod($instance, 28, null, 0);
    lbTitleSpacer1ReplDefaults = new ModuleMethod($instance, 29, null, 0);
    lbTitleSpacer1Defaults = new ModuleMethod($instance, 30, null, 0);
    ibTitleReplDefaults = new ModuleMethod($instance, 31, null, 0);
    ibTitleDefaults = new ModuleMethod($instance, 32, null, 0);
    btMenuReplDefaults = new ModuleMethod($instance, 33, null, 0);
    btMenuDefaults = new ModuleMethod($instance, 34, null, 0);
    this.BtMenu$Click = new ModuleMethod($instance, 35, Screen1.btMenuClickSymbol, 0);
    spinner1ReplDefaults = new ModuleMethod($instance, 36, null, 0);
    spinner1Defaults = new ModuleMethod($instance, 37, null, 0);
    this.Spinner1$AfterSelecting = new ModuleMethod($instance, 38, Screen1.spinner1AfterSelectingSymbol, 4097);
    lbTitleSpacer2ReplDefaults = new ModuleMethod($instance, 39, null, 0);
    lbTitleSpacer2Defaults = new ModuleMethod($instance, 40, null, 0);
    horizontalArrangement2ReplDefaults = new ModuleMethod($instance, 41, null, 0);
    horizontalArrangement2Defaults = new ModuleMethod($instance, 42, null, 0);
    horizontalArrangement3ReplDefaults = new ModuleMethod($instance, 43, null, 0);
    horizontalArrangement3Defaults = new ModuleMethod($instance, 44, null, 0);
    playButtonReplDefaults = new ModuleMethod($instance, 45, null, 0);
    playButtonDefaults = new ModuleMethod($instance, 46, null, 0);
    this.PLAYBUTTON$Click = new ModuleMethod($instance, 47, Screen1.playButtonClickSymbol, 0);
    verticalArrangement1ReplDefaults = new ModuleMethod($instance, 48, null, 0);
    verticalArrangement1Defaults = new ModuleMethod($instance, 49, null, 0);
    navReplDefaults = new ModuleMethod($instance, 50, null, 0);
    navDefaults = new ModuleMethod($instance, 51, null, 0);
    instaReplDefaults = new ModuleMethod($instance, 52, null, 0);
    instaDefaults = new ModuleMethod($instance, 53, null, 0);
    this.insta$Click = new ModuleMethod($instance, 54, Screen1.instaClickSymbol, 0);
    horizontalArrangement5ReplDefaults = new ModuleMethod($instance, 55, null, 0);
    horizontalArrangement5Defaults = new ModuleMethod($instance, 56, null, 0);
    horizontalScrollArrangement1ReplDefaults = new ModuleMethod($instance, 57, null, 0);
    horizontalScrollArrangement1Defaults = new ModuleMethod($instance, 58, null, 0);
    facebookReplDefaults = new ModuleMethod($instance, 59, null, 0);
    facebookDefaults = new ModuleMethod($instance, 60, null, 0);
    this.Facebook$Click = new ModuleMethod($instance, 61, Screen1.facebookClickSymbol, 0);
    vaSettingsReplDefaults = new ModuleMethod($instance, 62, null, 0);
    vaSettingsDefaults = new ModuleMethod($instance, 63, null, 0);
    vaHomeReplDefaults = new ModuleMethod($instance, 64, null, 0);
    vaHomeDefaults = new ModuleMethod($instance, 65, null, 0);
    this.Notifier1$AfterChoosing = new ModuleMethod($instance, 66, Screen1.notifier1AfterChoosingSymbol, 4097);
    ursAI2KeepAwake1ReplDefaults = new ModuleMethod($instance, 67, null, 0);
    ursAI2KeepAwake1Defaults = new ModuleMethod($instance, 68, null, 0);
  }

  /**
   * The module's output consumer is swapped for a VoidConsumer, so the values that
   * run(CallContext) writes are discarded.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    // runCleanup receives the saved consumer and the failure, or null if none, and handles
    // restoring the consumer and rethrowing.
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * Lets a checked Throwable propagate without being declared. The method never returns normally;
   * its RuntimeException return type only lets callers write "throw" before the call.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
