/*
 * Gathers process-wide constants and small helpers in one class that serves three interfaces at
 * once. Most of the body is static int arrays of attribute resource IDs, which mix framework IDs
 * with IDs from two non-framework R classes. Each position in an array fixes where its value lands
 * when the array is used for a styled-attribute lookup. The methods use neither the arrays nor
 * each other, except that every log helper asks isLoggable first. The rest are binder-to-service
 * conversion that prefers an in-process object, a factory for fresh concurrent maps, and a lookup
 * through the environment singleton.
 */
package review;

import reviewcore.ReviewApi;
import reviewcore.ReviewConstants;
import reviewcore.ReviewService;
import reviewcore.ReviewServiceStub;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import app.alloc.ReviewInterface;
import app.id3.TaskConstants;
import app.id3.TaskListener;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import shared.ReviewState;

import sync.LockHolder;

import env.ReviewEnvironment;

public final class ReviewSupport implements ReviewApi, TaskListener, ReviewInterface {
    /**
     * Java runs static initializers in text order, so this instance is built before any array
     * below is assigned; any code run while it is being constructed would see those arrays as
     * null. The implicit constructor reads none of them.
     */
    public static final ReviewSupport instance = new ReviewSupport();

    /**
     * If an array like this is passed to obtainStyledAttributes, the returned TypedArray holds
     * each value at the same index as its ID here, so inserting or reordering entries shifts every
     * later index. Here there are 29 non-framework IDs: title sits at index 27 and titleTextStyle
     * at 28.
     */
    public static final int[] actionBarAttrs = {
            com.karumi.dexter.R.attr.background,
            com.karumi.dexter.R.attr.backgroundSplit,
            com.karumi.dexter.R.attr.backgroundStacked,
            com.karumi.dexter.R.attr.contentInsetEnd,
            com.karumi.dexter.R.attr.contentInsetEndWithActions,
            com.karumi.dexter.R.attr.contentInsetLeft,
            com.karumi.dexter.R.attr.contentInsetRight,
            com.karumi.dexter.R.attr.contentInsetStart,
            com.karumi.dexter.R.attr.contentInsetStartWithNavigation,
            com.karumi.dexter.R.attr.customNavigationLayout,
            com.karumi.dexter.R.attr.displayOptions,
            com.karumi.dexter.R.attr.divider,
            com.karumi.dexter.R.attr.elevation,
            com.karumi.dexter.R.attr.height,
            com.karumi.dexter.R.attr.hideOnContentScroll,
            com.karumi.dexter.R.attr.homeAsUpIndicator,
            com.karumi.dexter.R.attr.homeLayout,
            com.karumi.dexter.R.attr.icon,
            com.karumi.dexter.R.attr.indeterminateProgressStyle,
            com.karumi.dexter.R.attr.itemPadding,
            com.karumi.dexter.R.attr.logo,
            com.karumi.dexter.R.attr.navigationMode,
            com.karumi.dexter.R.attr.popupTheme,
            com.karumi.dexter.R.attr.progressBarPadding,
            com.karumi.dexter.R.attr.progressBarStyle,
            com.karumi.dexter.R.attr.subtitle,
            com.karumi.dexter.R.attr.subtitleTextStyle,
            com.karumi.dexter.R.attr.title,
            com.karumi.dexter.R.attr.titleTextStyle
    };

    /**
     * The single framework ID means its only value is always read at index 0.
     */
    public static final int[] layoutGravityAttrs = {
            android.R.attr.layout_gravity
    };

    /**
     * Same one-entry shape as the array above, so minWidth is at index 0.
     */
    public static final int[] minWidthAttrs = {
            android.R.attr.minWidth
    };

    /**
     * Holds six IDs. background and height also appear in the 29-entry array above, but at indices
     * 0 and 3 here against 0 and 13 there, so an index can't be reused across arrays.
     */
    public static final int[] actionModeAttrs = {
            com.karumi.dexter.R.attr.background,
            com.karumi.dexter.R.attr.backgroundSplit,
            com.karumi.dexter.R.attr.closeItemLayout,
            com.karumi.dexter.R.attr.height,
            com.karumi.dexter.R.attr.subtitleTextStyle,
            com.karumi.dexter.R.attr.titleTextStyle
    };

    /**
     * The framework layout ID comes first at index 0, followed by seven non-framework IDs for
     * button and list layouts at indices 1 to 7.
     */
    public static final int[] alertDialogAttrs = {
            android.R.attr.layout,
            com.karumi.dexter.R.attr.buttonIconDimen,
            com.karumi.dexter.R.attr.buttonPanelSideLayout,
            com.karumi.dexter.R.attr.listItemLayout,
            com.karumi.dexter.R.attr.listLayout,
            com.karumi.dexter.R.attr.multiChoiceItemLayout,
            com.karumi.dexter.R.attr.showTitle,
            com.karumi.dexter.R.attr.singleChoiceItemLayout
    };

    /**
     * One lookup covers both the framework src at index 0 and the non-framework srcCompat, tint
     * and tintMode at indices 1 to 3.
     */
    public static final int[] imageViewAttrs = {
            android.R.attr.src,
            com.karumi.dexter.R.attr.srcCompat,
            com.karumi.dexter.R.attr.tint,
            com.karumi.dexter.R.attr.tintMode
    };

    /**
     * The framework thumb is at index 0, and the three tick mark IDs are at 1 to 3.
     */
    public static final int[] seekBarAttrs = {
            android.R.attr.thumb,
            com.karumi.dexter.R.attr.tickMark,
            com.karumi.dexter.R.attr.tickMarkTint,
            com.karumi.dexter.R.attr.tickMarkTintMode
    };

    /**
     * All seven IDs are framework ones: textAppearance at 0, then six drawable positions, with
     * drawableStart at 5 and drawableEnd at 6.
     */
    public static final int[] textAppearanceAttrs = {
            android.R.attr.textAppearance,
            android.R.attr.drawableTop,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd
    };

    /**
     * Holds 22 IDs. The framework textAppearance is at index 0, and IDs from both non-framework R
     * classes are interleaved after it. The non-framework fontFamily is at 16 and textLocale is
     * last at 21.
     */
    public static final int[] autoSizeTextAttrs = {
            android.R.attr.textAppearance,
            com.karumi.dexter.R.attr.autoSizeMaxTextSize,
            com.karumi.dexter.R.attr.autoSizeMinTextSize,
            com.karumi.dexter.R.attr.autoSizePresetSizes,
            com.karumi.dexter.R.attr.autoSizeStepGranularity,
            com.karumi.dexter.R.attr.autoSizeTextType,
            com.belvilio.wifi.password.connect.R.attr.drawableBottomCompat,
            com.belvilio.wifi.password.connect.R.attr.drawableEndCompat,
            com.belvilio.wifi.password.connect.R.attr.drawableLeftCompat,
            com.belvilio.wifi.password.connect.R.attr.drawableRightCompat,
            com.belvilio.wifi.password.connect.R.attr.drawableStartCompat,
            com.belvilio.wifi.password.connect.R.attr.drawableTint,
            com.belvilio.wifi.password.connect.R.attr.drawableTintMode,
            com.belvilio.wifi.password.connect.R.attr.drawableTopCompat,
            com.belvilio.wifi.password.connect.R.attr.emojiCompatEnabled,
            com.karumi.dexter.R.attr.firstBaselineToTopHeight,
            com.karumi.dexter.R.attr.fontFamily,
            com.karumi.dexter.R.attr.fontVariationSettings,
            com.karumi.dexter.R.attr.lastBaselineToBottomHeight,
            com.karumi.dexter.R.attr.lineHeight,
            com.karumi.dexter.R.attr.textAllCaps,
            com.belvilio.wifi.password.connect.R.attr.textLocale
    };

    /**
     * The two framework window IDs lead at indices 0 and 1. Everything after them is non-framework
     * and covers action bar and action mode styling, colors, widget styles and window sizing, so
     * an entry added in the middle moves every theme value behind it.
     */
    public static final int[] windowAttrs = {
            android.R.attr.windowIsFloating,
            android.R.attr.windowAnimationStyle,
            com.karumi.dexter.R.attr.actionBarDivider,
            com.karumi.dexter.R.attr.actionBarItemBackground,
            com.karumi.dexter.R.attr.actionBarPopupTheme,
            com.karumi.dexter.R.attr.actionBarSize,
            com.karumi.dexter.R.attr.actionBarSplitStyle,
            com.karumi.dexter.R.attr.actionBarStyle,
            com.karumi.dexter.R.attr.actionBarTabBarStyle,
            com.karumi.dexter.R.attr.actionBarTabStyle,
            com.karumi.dexter.R.attr.actionBarTabTextStyle,
            com.karumi.dexter.R.attr.actionBarTheme,
            com.karumi.dexter.R.attr.actionBarWidgetTheme,
            com.karumi.dexter.R.attr.actionButtonStyle,
            com.karumi.dexter.R.attr.actionDropDownStyle,
            com.karumi.dexter.R.attr.actionMenuTextAppearance,
            com.karumi.dexter.R.attr.actionMenuTextColor,
            com.karumi.dexter.R.attr.actionModeBackground,
            com.karumi.dexter.R.attr.actionModeCloseButtonStyle,
            com.belvilio.wifi.password.connect.R.attr.actionModeCloseContentDescription,
            com.karumi.dexter.R.attr.actionModeCloseDrawable,
            com.karumi.dexter.R.attr.actionModeCopyDrawable,
            com.karumi.dexter.R.attr.actionModeCutDrawable,
            com.karumi.dexter.R.attr.actionModeFindDrawable,
            com.karumi.dexter.R.attr.actionModePasteDrawable,
            com.karumi.dexter.R.attr.actionModePopupWindowStyle,
            com.karumi.dexter.R.attr.actionModeSelectAllDrawable,
            com.karumi.dexter.R.attr.actionModeShareDrawable,
            com.karumi.dexter.R.attr.actionModeSplitBackground,
            com.karumi.dexter.R.attr.actionModeStyle,
            com.belvilio.wifi.password.connect.R.attr.actionModeTheme,
            com.karumi.dexter.R.attr.actionModeWebSearchDrawable,
            com.karumi.dexter.R.attr.actionOverflowButtonStyle,
            com.karumi.dexter.R.attr.actionOverflowMenuStyle,
            com.karumi.dexter.R.attr.activityChooserViewStyle,
            com.karumi.dexter.R.attr.alertDialogButtonGroupStyle,
            com.karumi.dexter.R.attr.alertDialogCenterButtons,
            com.karumi.dexter.R.attr.alertDialogStyle,
            com.karumi.dexter.R.attr.alertDialogTheme,
            com.karumi.dexter.R.attr.autoCompleteTextViewStyle,
            com.karumi.dexter.R.attr.borderlessButtonStyle,
            com.karumi.dexter.R.attr.buttonBarButtonStyle,
            com.karumi.dexter.R.attr.buttonBarNegativeButtonStyle,
            com.karumi.dexter.R.attr.buttonBarNeutralButtonStyle,
            com.karumi.dexter.R.attr.buttonBarPositiveButtonStyle,
            com.karumi.dexter.R.attr.buttonBarStyle,
            com.karumi.dexter.R.attr.buttonStyle,
            com.karumi.dexter.R.attr.buttonStyleSmall,
            com.karumi.dexter.R.attr.checkboxStyle,
            com.karumi.dexter.R.attr.checkedTextViewStyle,
            com.karumi.dexter.R.attr.colorAccent,
            com.karumi.dexter.R.attr.colorBackgroundFloating,
            com.karumi.dexter.R.attr.colorButtonNormal,
            com.karumi.dexter.R.attr.colorControlActivated,
            com.karumi.dexter.R.attr.colorControlHighlight,
            com.karumi.dexter.R.attr.colorControlNormal,
            com.karumi.dexter.R.attr.colorError,
            com.karumi.dexter.R.attr.colorPrimary,
            com.karumi.dexter.R.attr.colorPrimaryDark,
            com.karumi.dexter.R.attr.colorSwitchThumbNormal,
            com.karumi.dexter.R.attr.controlBackground,
            com.karumi.dexter.R.attr.dialogCornerRadius,
            com.karumi.dexter.R.attr.dialogPreferredPadding,
            com.karumi.dexter.R.attr.dialogTheme,
            com.karumi.dexter.R.attr.dividerHorizontal,
            com.karumi.dexter.R.attr.dividerVertical,
            com.karumi.dexter.R.attr.dropDownListViewStyle,
            com.karumi.dexter.R.attr.dropdownListPreferredItemHeight,
            com.karumi.dexter.R.attr.editTextBackground,
            com.karumi.dexter.R.attr.editTextColor,
            com.karumi.dexter.R.attr.editTextStyle,
            com.karumi.dexter.R.attr.homeAsUpIndicator,
            com.karumi.dexter.R.attr.imageButtonStyle,
            com.karumi.dexter.R.attr.listChoiceBackgroundIndicator,
            com.belvilio.wifi.password.connect.R.attr.listChoiceIndicatorMultipleAnimated,
            com.belvilio.wifi.password.connect.R.attr.listChoiceIndicatorSingleAnimated,
            com.karumi.dexter.R.attr.listDividerAlertDialog,
            com.karumi.dexter.R.attr.listMenuViewStyle,
            com.karumi.dexter.R.attr.listPopupWindowStyle,
            com.karumi.dexter.R.attr.listPreferredItemHeight,
            com.karumi.dexter.R.attr.listPreferredItemHeightLarge,
            com.karumi.dexter.R.attr.listPreferredItemHeightSmall,
            com.belvilio.wifi.password.connect.R.attr.listPreferredItemPaddingEnd,
            com.karumi.dexter.R.attr.listPreferredItemPaddingLeft,
            com.karumi.dexter.R.attr.listPreferredItemPaddingRight,
            com.belvilio.wifi.password.connect.R.attr.listPreferredItemPaddingStart,
            com.karumi.dexter.R.attr.panelBackground,
            com.karumi.dexter.R.attr.panelMenuListTheme,
            com.karumi.dexter.R.attr.panelMenuListWidth,
            com.karumi.dexter.R.attr.popupMenuStyle,
            com.karumi.dexter.R.attr.popupWindowStyle,
            com.karumi.dexter.R.attr.radioButtonStyle,
            com.karumi.dexter.R.attr.ratingBarStyle,
            com.karumi.dexter.R.attr.ratingBarStyleIndicator,
            com.karumi.dexter.R.attr.ratingBarStyleSmall,
            com.karumi.dexter.R.attr.searchViewStyle,
            com.karumi.dexter.R.attr.seekBarStyle,
            com.karumi.dexter.R.attr.selectableItemBackground,
            com.karumi.dexter.R.attr.selectableItemBackgroundBorderless,
            com.karumi.dexter.R.attr.spinnerDropDownItemStyle,
            com.karumi.dexter.R.attr.spinnerStyle,
            com.karumi.dexter.R.attr.switchStyle,
            com.karumi.dexter.R.attr.textAppearanceLargePopupMenu,
            com.karumi.dexter.R.attr.textAppearanceListItem,
            com.karumi.dexter.R.attr.textAppearanceListItemSecondary,
            com.karumi.dexter.R.attr.textAppearanceListItemSmall,
            com.karumi.dexter.R.attr.textAppearancePopupMenuHeader,
            com.karumi.dexter.R.attr.textAppearanceSearchResultSubtitle,
            com.karumi.dexter.R.attr.textAppearanceSearchResultTitle,
            com.karumi.dexter.R.attr.textAppearanceSmallPopupMenu,
            com.karumi.dexter.R.attr.textColorAlertDialogListItem,
            com.karumi.dexter.R.attr.textColorSearchUrl,
            com.karumi.dexter.R.attr.toolbarNavigationButtonStyle,
            com.karumi.dexter.R.attr.toolbarStyle,
            com.karumi.dexter.R.attr.tooltipForegroundColor,
            com.karumi.dexter.R.attr.tooltipFrameBackground,
            com.karumi.dexter.R.attr.viewInflaterClass,
            com.karumi.dexter.R.attr.windowActionBar,
            com.karumi.dexter.R.attr.windowActionBarOverlay,
            com.karumi.dexter.R.attr.windowActionModeOverlay,
            com.karumi.dexter.R.attr.windowFixedHeightMajor,
            com.karumi.dexter.R.attr.windowFixedHeightMinor,
            com.karumi.dexter.R.attr.windowFixedWidthMajor,
            com.karumi.dexter.R.attr.windowFixedWidthMinor,
            com.karumi.dexter.R.attr.windowMinWidthMajor,
            com.karumi.dexter.R.attr.windowMinWidthMinor,
            com.karumi.dexter.R.attr.windowNoTitle
    };

    /**
     * Holds one non-framework ID, read at index 0.
     */
    public static final int[] stackingAttrs = {
            com.karumi.dexter.R.attr.allowStacking
    };

    /**
     * The framework checkMark is at index 0, and three non-framework mark, tint and tint mode IDs
     * are at 1 to 3.
     */
    public static final int[] checkableAttrs = {
            android.R.attr.checkMark,
            com.belvilio.wifi.password.connect.R.attr.checkMarkCompat,
            com.belvilio.wifi.password.connect.R.attr.checkMarkTint,
            com.belvilio.wifi.password.connect.R.attr.checkMarkTintMode
    };

    /**
     * Same shape as the array above: the framework button is at 0, and the compat button, tint and
     * tint mode are at 1 to 3.
     */
    public static final int[] compoundButtonAttrs = {
            android.R.attr.button,
            com.belvilio.wifi.password.connect.R.attr.buttonCompat,
            com.karumi.dexter.R.attr.buttonTint,
            com.karumi.dexter.R.attr.buttonTintMode
    };

    /**
     * Holds nine IDs. Five framework layout IDs sit at 0 to 4, and the non-framework divider,
     * dividerPadding, measureWithLargestChild and showDividers sit at 5 to 8. That divider is the
     * same ID found at index 11 of the first array.
     */
    public static final int[] linearLayoutAttrs = {
            android.R.attr.gravity,
            android.R.attr.orientation,
            android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex,
            android.R.attr.weightSum,
            com.karumi.dexter.R.attr.divider,
            com.karumi.dexter.R.attr.dividerPadding,
            com.karumi.dexter.R.attr.measureWithLargestChild,
            com.karumi.dexter.R.attr.showDividers
    };

    /**
     * Two framework offsets: horizontal at index 0 and vertical at 1.
     */
    public static final int[] dropDownAttrs = {
            android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset
    };

    /**
     * Holds six framework IDs. Five of them return in the next array shifted by one or more
     * places; visible, for example, is at index 2 here but at 4 there.
     */
    public static final int[] menuItemGroupAttrs = {
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.checkableBehavior
    };

    /**
     * Holds 23 IDs. The thirteen framework ones fill indices 0 to 12, ending with onClick. The ten
     * non-framework ones fill 13 to 22, with showAsAction at 21 and tooltipText at 22.
     */
    public static final int[] menuItemAttrs = {
            android.R.attr.icon,
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.checked,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.title,
            android.R.attr.titleCondensed,
            android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut,
            android.R.attr.checkable,
            android.R.attr.onClick,
            com.karumi.dexter.R.attr.actionLayout,
            com.karumi.dexter.R.attr.actionProviderClass,
            com.karumi.dexter.R.attr.actionViewClass,
            com.karumi.dexter.R.attr.alphabeticModifiers,
            com.karumi.dexter.R.attr.contentDescription,
            com.karumi.dexter.R.attr.iconTint,
            com.karumi.dexter.R.attr.iconTintMode,
            com.karumi.dexter.R.attr.numericModifiers,
            com.karumi.dexter.R.attr.showAsAction,
            com.karumi.dexter.R.attr.tooltipText
    };

    /**
     * Seven framework IDs for animation style, item text, dividers, backgrounds and disabled-icon
     * alpha sit at 0 to 6. preserveIconSpacing and subMenuArrow follow at 7 and 8.
     */
    public static final int[] navigationViewAttrs = {
            android.R.attr.windowAnimationStyle,
            android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider,
            android.R.attr.verticalDivider,
            android.R.attr.headerBackground,
            android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha,
            com.karumi.dexter.R.attr.preserveIconSpacing,
            com.karumi.dexter.R.attr.subMenuArrow
    };

    /**
     * The framework popupBackground and popupAnimationStyle are at 0 and 1, and the non-framework
     * overlapAnchor is at 2.
     */
    public static final int[] popupWindowAttrs = {
            android.R.attr.popupBackground,
            android.R.attr.popupAnimationStyle,
            com.karumi.dexter.R.attr.overlapAnchor
    };

    /**
     * Holds two non-framework padding IDs, at indices 0 and 1.
     */
    public static final int[] buttonBarLayoutAttrs = {
            com.karumi.dexter.R.attr.paddingBottomNoButtons,
            com.karumi.dexter.R.attr.paddingTopNoTitle
    };

    /**
     * Holds 27 IDs. Seven framework text and input IDs sit at 0 to 6, and twenty non-framework IDs
     * follow. Among them, the non-framework layout is at 17, a different ID from the framework
     * layout used in the alert dialog array, and voiceIcon is last at 26.
     */
    public static final int[] searchViewAttrs = {
            android.R.attr.textAppearance,
            android.R.attr.focusable,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.hint,
            android.R.attr.inputType,
            android.R.attr.imeOptions,
            com.belvilio.wifi.password.connect.R.attr.animateMenuItems,
            com.belvilio.wifi.password.connect.R.attr.animateNavigationIcon,
            com.belvilio.wifi.password.connect.R.attr.autoShowKeyboard,
            com.karumi.dexter.R.attr.closeIcon,
            com.karumi.dexter.R.attr.commitIcon,
            com.karumi.dexter.R.attr.defaultQueryHint,
            com.karumi.dexter.R.attr.goIcon,
            com.karumi.dexter.R.attr.headerLayout,
            com.belvilio.wifi.password.connect.R.attr.hideNavigationIcon,
            com.karumi.dexter.R.attr.iconifiedByDefault,
            com.karumi.dexter.R.attr.layout,
            com.karumi.dexter.R.attr.queryBackground,
            com.karumi.dexter.R.attr.queryHint,
            com.karumi.dexter.R.attr.searchHintIcon,
            com.karumi.dexter.R.attr.searchIcon,
            com.belvilio.wifi.password.connect.R.attr.searchPrefixText,
            com.karumi.dexter.R.attr.submitBackground,
            com.karumi.dexter.R.attr.suggestionRowLayout,
            com.belvilio.wifi.password.connect.R.attr.useDrawerArrowDrawable,
            com.karumi.dexter.R.attr.voiceIcon
    };

    /**
     * The framework popupBackground is at index 1 here but at 0 in the popup window array, so each
     * array keeps its own indices.
     */
    public static final int[] spinnerAttrs = {
            android.R.attr.entries,
            android.R.attr.popupBackground,
            android.R.attr.prompt,
            android.R.attr.dropDownWidth,
            com.karumi.dexter.R.attr.popupTheme
    };

    /**
     * Holds 16 IDs. fontFamily appears twice, once as the framework ID at 10 and once as the
     * non-framework ID at 12; since the IDs differ, both values come back separately.
     * textFontWeight sits between them at 11.
     */
    public static final int[] textAppearanceFontAttrs = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            com.karumi.dexter.R.attr.fontFamily,
            com.karumi.dexter.R.attr.fontVariationSettings,
            com.karumi.dexter.R.attr.textAllCaps,
            com.belvilio.wifi.password.connect.R.attr.textLocale
    };

    /**
     * Holds 30 IDs. Only gravity and minHeight at 0 and 1 are framework ones, so contentInsetEnd
     * lands at 5 here while it is at 3 in the first array.
     */
    public static final int[] toolbarAttrs = {
            android.R.attr.gravity,
            android.R.attr.minHeight,
            com.karumi.dexter.R.attr.buttonGravity,
            com.karumi.dexter.R.attr.collapseContentDescription,
            com.karumi.dexter.R.attr.collapseIcon,
            com.karumi.dexter.R.attr.contentInsetEnd,
            com.karumi.dexter.R.attr.contentInsetEndWithActions,
            com.karumi.dexter.R.attr.contentInsetLeft,
            com.karumi.dexter.R.attr.contentInsetRight,
            com.karumi.dexter.R.attr.contentInsetStart,
            com.karumi.dexter.R.attr.contentInsetStartWithNavigation,
            com.karumi.dexter.R.attr.logo,
            com.karumi.dexter.R.attr.logoDescription,
            com.karumi.dexter.R.attr.maxButtonHeight,
            com.karumi.dexter.R.attr.menu,
            com.karumi.dexter.R.attr.navigationContentDescription,
            com.karumi.dexter.R.attr.navigationIcon,
            com.karumi.dexter.R.attr.popupTheme,
            com.karumi.dexter.R.attr.subtitle,
            com.karumi.dexter.R.attr.subtitleTextAppearance,
            com.karumi.dexter.R.attr.subtitleTextColor,
            com.karumi.dexter.R.attr.title,
            com.karumi.dexter.R.attr.titleMargin,
            com.karumi.dexter.R.attr.titleMarginBottom,
            com.karumi.dexter.R.attr.titleMarginEnd,
            com.karumi.dexter.R.attr.titleMarginStart,
            com.karumi.dexter.R.attr.titleMarginTop,
            com.karumi.dexter.R.attr.titleMargins,
            com.karumi.dexter.R.attr.titleTextAppearance,
            com.karumi.dexter.R.attr.titleTextColor
    };

    /**
     * theme appears twice, the framework one at 0 and the non-framework one at 4. The framework
     * focusable is at 1, and the non-framework paddingEnd and paddingStart are at 2 and 3.
     */
    public static final int[] viewStubAttrs = {
            android.R.attr.theme,
            android.R.attr.focusable,
            com.karumi.dexter.R.attr.paddingEnd,
            com.karumi.dexter.R.attr.paddingStart,
            com.karumi.dexter.R.attr.theme
    };

    /**
     * The framework background is at 0, and the non-framework backgroundTint and
     * backgroundTintMode are at 1 and 2.
     */
    public static final int[] viewBackgroundAttrs = {
            android.R.attr.background,
            com.karumi.dexter.R.attr.backgroundTint,
            com.karumi.dexter.R.attr.backgroundTintMode
    };

    /**
     * Holds three framework IDs: id at 0, layout at 1 and inflatedId at 2.
     */
    public static final int[] inflateAttrs = {
            android.R.attr.id,
            android.R.attr.layout,
            android.R.attr.inflatedId
    };

    /**
     * All six IDs are framework ones, from dither at 0 to exitFadeDuration at 5.
     */
    public static final int[] drawableStateAttrs = {
            android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
    };

    /**
     * Two framework IDs: id at 0 and drawable at 1.
     */
    public static final int[] drawableAttrs = {
            android.R.attr.id,
            android.R.attr.drawable
    };

    /**
     * Four framework IDs: drawable 0, toId 1, fromId 2, reversible 3.
     */
    public static final int[] transitionAttrs = {
            android.R.attr.drawable,
            android.R.attr.toId,
            android.R.attr.fromId,
            android.R.attr.reversible
    };

    /**
     * Each of these is a separate object from instance, so identity comparisons among the three
     * are always false, even though their behaviour is the same.
     */
    public static final ReviewSupport secondaryInstance = new ReviewSupport();
    public static final ReviewSupport tertiaryInstance = new ReviewSupport();
    /**
     * Both states pass the same number 7 and differ only in their label string.
     */
    public static final ReviewState undefinedState = new ReviewState(7, "UNDEFINED");
    public static final ReviewState reusableClaimedState = new ReviewState(7, "REUSABLE_CLAIMED");
    /**
     * A single LockHolder created once at class initialization, so every piece of code that
     * reaches it through this class gets the same object.
     */
    public static final LockHolder sharedLock = new LockHolder();

    @Override
    public Object getSharedObject() {
        // reading the list makes sure its holder class is initialized first
        List entries = TaskConstants.entries;
        // Two chained get calls: the first reads from the environment's instance holder, the
        // second from what that returns. A null from the first throws NullPointerException on this
        // line.
        return ReviewEnvironment.instance.get().get();
    }

    /**
     * Priorities of Log.INFO (4) and above are always loggable and never reach the tag check,
     * because the || stops at the first true test. Below that, Log.isLoggable decides for this tag.
     * For example, Log.DEBUG (3) is written only when the tag is enabled at debug level. The tag has 19
     * characters, within the 23-character limit that some Android versions enforce in
     * Log.isLoggable.
     */
    public boolean isLoggable(int priority) {
        return Log.INFO <= priority || Log.isLoggable("FirebaseCrashlytics", priority);
    }

    public void logDebug(String message) {
        // Log.DEBUG is below Log.INFO, so debug output depends on the tag being enabled.
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    @Override
    public Object asInterface(IBinder binder) {
        // Returning early keeps a null binder from being wrapped in a stub that has nothing to
        // talk to.
        if (binder == null) return null;
        // This returns a non-null object only when the binder lives in this process and was
        // registered under exactly this descriptor. Changing the descriptor stops local objects from
        // being found.
        IInterface iface = binder.queryLocalInterface(ReviewConstants.DESCRIPTOR);
        // instanceof is false both when the local lookup returns null and when it finds an object
        // of another type. In either case a new ReviewServiceStub wraps the binder, so every call
        // for a remote binder allocates a fresh forwarding wrapper.
        return iface instanceof ReviewService ? (ReviewService) iface : new ReviewServiceStub(binder);
    }

    public void logVerbose(String message) {
        // Log.VERBOSE is below Log.INFO, so verbose output appears only when the tag is enabled at
        // verbose level.
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void logWarning(String message, Exception exception) {
        // Log.WARN passes the Log.INFO-or-above test, so warnings are written whatever the tag's
        // level is set to.
        if (isLoggable(Log.WARN)) {
            // Passing the exception lets Log.w write its stack trace with the message.
            Log.w("FirebaseCrashlytics", message, exception);
        }
    }

    @Override
    public Object newCache() {
        // Each call gives a new empty map, so no two callers share entries. ConcurrentHashMap
        // rejects null keys and values with NullPointerException and allows concurrent reads and
        // writes without outside locking.
        return new ConcurrentHashMap<Object, Object>();
    }
}
