/*
 * Holds typed references to the views of the fragment_home_page_v4 layout so that callers can
 * reach each view through a field instead of repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated tree to bind, and both
 * paths end in bind. bind looks up every required id below the root, in a fixed order, and hands
 * each view it found to the private constructor, which stores them with the root in final fields.
 * The object that results holds the root plus 105 public view fields, all set once at construction
 * and never reassigned. If any id is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial binding, so a binding that exists always has every
 * field filled.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implements ViewBinding so that code written against that interface can call getRoot on it. The
 * class is final and its only constructor is private, so instances come only from bind, called
 * directly or through inflate. Because bind checks each view for null before calling the
 * constructor, every field of an instance was non-null when it was assigned.
 */
public final class FragmentHomePageV4Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout, so the top-level element of the layout must be a ConstraintLayout or
   * construction fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final fields that follow are one per view id looked up in bind, sorted by id name;
   * that same order is used for the constructor parameters, the assignments, the lookups and the
   * arguments of the final constructor call. They hold references into the inflated tree, not
   * copies, so changing a view through a field changes what the tree shows. Adding or removing a
   * view means changing all five places in step.
   */
  @NonNull
  public final LinearLayout homePageAuctionBackLayout;

  /**
   * A ConstraintLayout reference; its children that also have ids are reachable through their own
   * fields below, not through this one.
   */
  @NonNull
  public final ConstraintLayout homePageAuctionLayout;

  /**
   * A BannerViewPager from the zhpan bannerview library. This class only stores the reference; any
   * adapter, data or other setup for it has to be applied by the code that holds the binding.
   */
  @NonNull
  public final BannerViewPager homePageBanner;

  /**
   * Declared as plain View, so bind accepts any view class for this id and no cast can fail on it;
   * only View methods are reachable through this field without a cast by the caller.
   */
  @NonNull
  public final View homePageBannerBottomEmpty;

  @NonNull
  public final LinearLayout homePageBeginnerGuideLayout;

  /**
   * homePageBottomInfoBtn and homePageBottomInfoText are both AppCompatTextView; this class
   * registers no listeners and sets no text on them, so any behaviour comes from the holder of the
   * binding.
   */
  @NonNull
  public final AppCompatTextView homePageBottomInfoBtn;

  @NonNull
  public final AppCompatTextView homePageBottomInfoText;

  /**
   * A ConstraintLayout container; as with the other container fields, its visibility and contents
   * are left as the layout defines them until the caller changes them.
   */
  @NonNull
  public final ConstraintLayout homePageBottomLoginLayout;

  /**
   * A RecyclerView reference. A RecyclerView shows no items until it has a layout manager and an
   * adapter, and this class sets neither, so the holder of the binding must supply both.
   */
  @NonNull
  public final RecyclerView homePageCarList;

  /**
   * A ConstraintLayout whose id name extends homePageCarList; sorting places it directly after the
   * list.
   */
  @NonNull
  public final ConstraintLayout homePageCarListAction;

  /**
   * Starts the homePageDarkLabelSpecialSession set. Four numbered subsets, in sorted order Four,
   * One, Three and Two, each have the same seven members: a text view with the bare name, then
   * Count, CountLayout, CountUnit, Icon, Image and a ShapeConstraintLayout named Layout. Code that
   * fills them one after another can rely on that matching shape, but they are separate fields
   * rather than an array, so each must be addressed by name.
   */
  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionFour;

  /**
   * The Count text view and its CountUnit partner are both AppCompatTextView inside the
   * CountLayout ConstraintLayout; what number or unit text they show is decided outside this
   * class.
   */
  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionFourCount;

  @NonNull
  public final ConstraintLayout homePageDarkLabelSpecialSessionFourCountLayout;

  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionFourCountUnit;

  /**
   * Icon and Image in each numbered subset are both AppCompatImageView; nothing here loads or sets
   * an image into them.
   */
  @NonNull
  public final AppCompatImageView homePageDarkLabelSpecialSessionFourIcon;

  @NonNull
  public final AppCompatImageView homePageDarkLabelSpecialSessionFourImage;

  /**
   * A ShapeConstraintLayout from the hjq shape library, which lets shape attributes such as fills
   * and corners be set on the layout element itself; this class only keeps the reference.
   */
  @NonNull
  public final ShapeConstraintLayout homePageDarkLabelSpecialSessionFourLayout;

  /**
   * Sorting places homePageDarkLabelSpecialSessionLayout between the Four and One subsets; unlike
   * the four numbered Layout fields, its name carries no number.
   */
  @NonNull
  public final ShapeConstraintLayout homePageDarkLabelSpecialSessionLayout;

  /**
   * First member of the One subset; the same seven-member pattern described for the Four subset
   * repeats here.
   */
  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionOne;

  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionOneCount;

  @NonNull
  public final ConstraintLayout homePageDarkLabelSpecialSessionOneCountLayout;

  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionOneCountUnit;

  @NonNull
  public final AppCompatImageView homePageDarkLabelSpecialSessionOneIcon;

  @NonNull
  public final AppCompatImageView homePageDarkLabelSpecialSessionOneImage;

  @NonNull
  public final ShapeConstraintLayout homePageDarkLabelSpecialSessionOneLayout;

  /**
   * First member of the Three subset, with the same seven members in the same order as Four and
   * One.
   */
  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionThree;

  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionThreeCount;

  @NonNull
  public final ConstraintLayout homePageDarkLabelSpecialSessionThreeCountLayout;

  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionThreeCountUnit;

  @NonNull
  public final AppCompatImageView homePageDarkLabelSpecialSessionThreeIcon;

  @NonNull
  public final AppCompatImageView homePageDarkLabelSpecialSessionThreeImage;

  @NonNull
  public final ShapeConstraintLayout homePageDarkLabelSpecialSessionThreeLayout;

  /**
   * homePageDarkLabelSpecialSessionTitle is an AppCompatTextView and sorts between the Three
   * subset and the Total group.
   */
  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionTitle;

  /**
   * Total, TotalLayout, TotalMore, TotalTag and TotalUnit form their own group; TotalMore and
   * TotalTag are ShapeTextView from the hjq shape library, while the rest are AppCompatTextView or
   * ConstraintLayout.
   */
  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionTotal;

  @NonNull
  public final ConstraintLayout homePageDarkLabelSpecialSessionTotalLayout;

  @NonNull
  public final ShapeTextView homePageDarkLabelSpecialSessionTotalMore;

  @NonNull
  public final ShapeTextView homePageDarkLabelSpecialSessionTotalTag;

  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionTotalUnit;

  /**
   * First member of the Two subset, the last of the four numbered subsets in sorted order.
   */
  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionTwo;

  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionTwoCount;

  @NonNull
  public final ConstraintLayout homePageDarkLabelSpecialSessionTwoCountLayout;

  @NonNull
  public final AppCompatTextView homePageDarkLabelSpecialSessionTwoCountUnit;

  @NonNull
  public final AppCompatImageView homePageDarkLabelSpecialSessionTwoIcon;

  @NonNull
  public final AppCompatImageView homePageDarkLabelSpecialSessionTwoImage;

  @NonNull
  public final ShapeConstraintLayout homePageDarkLabelSpecialSessionTwoLayout;

  /**
   * Starts the homePageMingBiaoSpecialSession set. AuctionOne and AuctionTwo each have thirteen
   * members: the ShapeConstraintLayout container with the bare name, then Accident,
   * AccidentLayout, Activity, Count, CountLayout, InfoLayout, Line, Name, Status, TimeHourMinus,
   * TimeLayout and TimeMonthDay. Layout, More and Title follow both entries.
   */
  @NonNull
  public final ShapeConstraintLayout homePageMingBiaoSpecialSessionAuctionOne;

  @NonNull
  public final AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneAccident;

  @NonNull
  public final ConstraintLayout homePageMingBiaoSpecialSessionAuctionOneAccidentLayout;

  /**
   * The Activity member is an AppCompatImageView, the only image in each auction entry; the other
   * leaf members are text views, apart from Line.
   */
  @NonNull
  public final AppCompatImageView homePageMingBiaoSpecialSessionAuctionOneActivity;

  @NonNull
  public final AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneCount;

  @NonNull
  public final ConstraintLayout homePageMingBiaoSpecialSessionAuctionOneCountLayout;

  @NonNull
  public final ConstraintLayout homePageMingBiaoSpecialSessionAuctionOneInfoLayout;

  /**
   * Line is declared as plain View, like homePageBannerBottomEmpty, so any view class with this id
   * passes bind.
   */
  @NonNull
  public final View homePageMingBiaoSpecialSessionAuctionOneLine;

  @NonNull
  public final AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneName;

  @NonNull
  public final AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneStatus;

  /**
   * Each auction entry splits its time across two text views, TimeHourMinus and TimeMonthDay, both
   * inside TimeLayout; which text goes into each is set outside this class.
   */
  @NonNull
  public final AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneTimeHourMinus;

  @NonNull
  public final ConstraintLayout homePageMingBiaoSpecialSessionAuctionOneTimeLayout;

  @NonNull
  public final AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneTimeMonthDay;

  /**
   * Second auction entry; its thirteen members mirror AuctionOne name for name, so code updating
   * one entry can apply the same steps to the other.
   */
  @NonNull
  public final ShapeConstraintLayout homePageMingBiaoSpecialSessionAuctionTwo;

  @NonNull
  public final AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoAccident;

  @NonNull
  public final ConstraintLayout homePageMingBiaoSpecialSessionAuctionTwoAccidentLayout;

  @NonNull
  public final AppCompatImageView homePageMingBiaoSpecialSessionAuctionTwoActivity;

  @NonNull
  public final AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoCount;

  @NonNull
  public final ConstraintLayout homePageMingBiaoSpecialSessionAuctionTwoCountLayout;

  @NonNull
  public final ConstraintLayout homePageMingBiaoSpecialSessionAuctionTwoInfoLayout;

  @NonNull
  public final View homePageMingBiaoSpecialSessionAuctionTwoLine;

  @NonNull
  public final AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoName;

  @NonNull
  public final AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoStatus;

  @NonNull
  public final AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoTimeHourMinus;

  @NonNull
  public final ConstraintLayout homePageMingBiaoSpecialSessionAuctionTwoTimeLayout;

  @NonNull
  public final AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoTimeMonthDay;

  /**
   * homePageMingBiaoSpecialSessionLayout is the ShapeConstraintLayout sorted after both auction
   * entries.
   */
  @NonNull
  public final ShapeConstraintLayout homePageMingBiaoSpecialSessionLayout;

  /**
   * A LinearLayout with no text of its own here; any click handling on it is registered by the
   * holder of the binding.
   */
  @NonNull
  public final LinearLayout homePageMingBiaoSpecialSessionMore;

  /**
   * A ShapeTextView, unlike the AppCompatTextView used for homePageDarkLabelSpecialSessionTitle.
   */
  @NonNull
  public final ShapeTextView homePageMingBiaoSpecialSessionTitle;

  /**
   * homePageOtherSpecialSession holds two parallel trios, FixedPrice and TimeLimited, each an Info
   * ShapeTextView with Status and Title AppCompatTextViews, plus the shared ShapeConstraintLayout
   * named Layout.
   */
  @NonNull
  public final ShapeTextView homePageOtherSpecialSessionFixedPriceInfo;

  @NonNull
  public final AppCompatTextView homePageOtherSpecialSessionFixedPriceStatus;

  @NonNull
  public final AppCompatTextView homePageOtherSpecialSessionFixedPriceTitle;

  @NonNull
  public final ShapeConstraintLayout homePageOtherSpecialSessionLayout;

  @NonNull
  public final ShapeTextView homePageOtherSpecialSessionTimeLimitedInfo;

  @NonNull
  public final AppCompatTextView homePageOtherSpecialSessionTimeLimitedStatus;

  @NonNull
  public final AppCompatTextView homePageOtherSpecialSessionTimeLimitedTitle;

  /**
   * A SmartRefreshLayout from the scwang smart refresh library; this class registers no refresh or
   * load-more listeners, so those must be attached by the holder of the binding.
   */
  @NonNull
  public final SmartRefreshLayout homePageRefresh;

  @NonNull
  public final LinearLayout homePageSaleCarLayout;

  /**
   * A NestedScrollView reference; scroll position and listeners are left to the caller.
   */
  @NonNull
  public final NestedScrollView homePageScroll;

  /**
   * Search group: a ShapeConstraintLayout container, an AppCompatImageView logo and two text
   * views, homePageSearchText1 as AppCompatTextView and homePageSearchText2 as ShapeTextView.
   */
  @NonNull
  public final ShapeConstraintLayout homePageSearchLayout;

  @NonNull
  public final AppCompatImageView homePageSearchLogo;

  @NonNull
  public final AppCompatTextView homePageSearchText1;

  @NonNull
  public final ShapeTextView homePageSearchText2;

  /**
   * A LinearLayout sorted between the search group and the status view.
   */
  @NonNull
  public final LinearLayout homePageServiceLayout;

  /**
   * A MultipleStatusView from the classic common library; this class does not switch which state
   * it shows.
   */
  @NonNull
  public final MultipleStatusView homePageStatusView;

  /**
   * Four switch entries, Collection, History, Hot and Preference, each pair an AppCompatTextView
   * with a ShapeView whose name ends in Indicator. The pairs are separate fields, so keeping text
   * and indicator in step when toggling is up to the caller.
   */
  @NonNull
  public final AppCompatTextView homePageSwitchCollection;

  @NonNull
  public final ShapeView homePageSwitchCollectionIndicator;

  @NonNull
  public final AppCompatTextView homePageSwitchHistory;

  @NonNull
  public final ShapeView homePageSwitchHistoryIndicator;

  @NonNull
  public final AppCompatTextView homePageSwitchHot;

  @NonNull
  public final ShapeView homePageSwitchHotIndicator;

  @NonNull
  public final AppCompatTextView homePageSwitchPreference;

  @NonNull
  public final ShapeView homePageSwitchPreferenceIndicator;

  /**
   * Starts the homePageTitle group: Attention, HomePage, Recommend and SpecialOffer text views, a
   * ConstraintLayout container, and homePageTitleMsg, the only image among them.
   */
  @NonNull
  public final AppCompatTextView homePageTitleAttention;

  @NonNull
  public final AppCompatTextView homePageTitleHomePage;

  @NonNull
  public final ConstraintLayout homePageTitleLayout;

  @NonNull
  public final AppCompatImageView homePageTitleMsg;

  /**
   * homePageTitleMsgSubscript is a text view separate from the homePageTitleMsg image, so showing
   * or hiding it is done independently.
   */
  @NonNull
  public final AppCompatTextView homePageTitleMsgSubscript;

  @NonNull
  public final AppCompatTextView homePageTitleRecommend;

  @NonNull
  public final AppCompatTextView homePageTitleSpecialOffer;

  /**
   * Only bind calls this, after checking each argument for null. The parameters are positional, so
   * their order must match the fields and the argument list in bind; many neighbouring parameters
   * share a type such as AppCompatTextView, and swapping two of them would compile and bind the
   * wrong view to a field.
   */
  private FragmentHomePageV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homePageAuctionBackLayout,
      @NonNull ConstraintLayout homePageAuctionLayout, @NonNull BannerViewPager homePageBanner,
      @NonNull View homePageBannerBottomEmpty,
      @NonNull LinearLayout homePageBeginnerGuideLayout,
      @NonNull AppCompatTextView homePageBottomInfoBtn,
      @NonNull AppCompatTextView homePageBottomInfoText,
      @NonNull ConstraintLayout homePageBottomLoginLayout, @NonNull RecyclerView homePageCarList,
      @NonNull ConstraintLayout homePageCarListAction,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionFour,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionFourCount,
      @NonNull ConstraintLayout homePageDarkLabelSpecialSessionFourCountLayout,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionFourCountUnit,
      @NonNull AppCompatImageView homePageDarkLabelSpecialSessionFourIcon,
      @NonNull AppCompatImageView homePageDarkLabelSpecialSessionFourImage,
      @NonNull ShapeConstraintLayout homePageDarkLabelSpecialSessionFourLayout,
      @NonNull ShapeConstraintLayout homePageDarkLabelSpecialSessionLayout,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionOne,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionOneCount,
      @NonNull ConstraintLayout homePageDarkLabelSpecialSessionOneCountLayout,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionOneCountUnit,
      @NonNull AppCompatImageView homePageDarkLabelSpecialSessionOneIcon,
      @NonNull AppCompatImageView homePageDarkLabelSpecialSessionOneImage,
      @NonNull ShapeConstraintLayout homePageDarkLabelSpecialSessionOneLayout,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionThree,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionThreeCount,
      @NonNull ConstraintLayout homePageDarkLabelSpecialSessionThreeCountLayout,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionThreeCountUnit,
      @NonNull AppCompatImageView homePageDarkLabelSpecialSessionThreeIcon,
      @NonNull AppCompatImageView homePageDarkLabelSpecialSessionThreeImage,
      @NonNull ShapeConstraintLayout homePageDarkLabelSpecialSessionThreeLayout,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionTitle,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionTotal,
      @NonNull ConstraintLayout homePageDarkLabelSpecialSessionTotalLayout,
      @NonNull ShapeTextView homePageDarkLabelSpecialSessionTotalMore,
      @NonNull ShapeTextView homePageDarkLabelSpecialSessionTotalTag,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionTotalUnit,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionTwo,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionTwoCount,
      @NonNull ConstraintLayout homePageDarkLabelSpecialSessionTwoCountLayout,
      @NonNull AppCompatTextView homePageDarkLabelSpecialSessionTwoCountUnit,
      @NonNull AppCompatImageView homePageDarkLabelSpecialSessionTwoIcon,
      @NonNull AppCompatImageView homePageDarkLabelSpecialSessionTwoImage,
      @NonNull ShapeConstraintLayout homePageDarkLabelSpecialSessionTwoLayout,
      @NonNull ShapeConstraintLayout homePageMingBiaoSpecialSessionAuctionOne,
      @NonNull AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneAccident,
      @NonNull ConstraintLayout homePageMingBiaoSpecialSessionAuctionOneAccidentLayout,
      @NonNull AppCompatImageView homePageMingBiaoSpecialSessionAuctionOneActivity,
      @NonNull AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneCount,
      @NonNull ConstraintLayout homePageMingBiaoSpecialSessionAuctionOneCountLayout,
      @NonNull ConstraintLayout homePageMingBiaoSpecialSessionAuctionOneInfoLayout,
      @NonNull View homePageMingBiaoSpecialSessionAuctionOneLine,
      @NonNull AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneName,
      @NonNull AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneStatus,
      @NonNull AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneTimeHourMinus,
      @NonNull ConstraintLayout homePageMingBiaoSpecialSessionAuctionOneTimeLayout,
      @NonNull AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneTimeMonthDay,
      @NonNull ShapeConstraintLayout homePageMingBiaoSpecialSessionAuctionTwo,
      @NonNull AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoAccident,
      @NonNull ConstraintLayout homePageMingBiaoSpecialSessionAuctionTwoAccidentLayout,
      @NonNull AppCompatImageView homePageMingBiaoSpecialSessionAuctionTwoActivity,
      @NonNull AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoCount,
      @NonNull ConstraintLayout homePageMingBiaoSpecialSessionAuctionTwoCountLayout,
      @NonNull ConstraintLayout homePageMingBiaoSpecialSessionAuctionTwoInfoLayout,
      @NonNull View homePageMingBiaoSpecialSessionAuctionTwoLine,
      @NonNull AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoName,
      @NonNull AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoStatus,
      @NonNull AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoTimeHourMinus,
      @NonNull ConstraintLayout homePageMingBiaoSpecialSessionAuctionTwoTimeLayout,
      @NonNull AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoTimeMonthDay,
      @NonNull ShapeConstraintLayout homePageMingBiaoSpecialSessionLayout,
      @NonNull LinearLayout homePageMingBiaoSpecialSessionMore,
      @NonNull ShapeTextView homePageMingBiaoSpecialSessionTitle,
      @NonNull ShapeTextView homePageOtherSpecialSessionFixedPriceInfo,
      @NonNull AppCompatTextView homePageOtherSpecialSessionFixedPriceStatus,
      @NonNull AppCompatTextView homePageOtherSpecialSessionFixedPriceTitle,
      @NonNull ShapeConstraintLayout homePageOtherSpecialSessionLayout,
      @NonNull ShapeTextView homePageOtherSpecialSessionTimeLimitedInfo,
      @NonNull AppCompatTextView homePageOtherSpecialSessionTimeLimitedStatus,
      @NonNull AppCompatTextView homePageOtherSpecialSessionTimeLimitedTitle,
      @NonNull SmartRefreshLayout homePageRefresh, @NonNull LinearLayout homePageSaleCarLayout,
      @NonNull NestedScrollView homePageScroll,
      @NonNull ShapeConstraintLayout homePageSearchLayout,
      @NonNull AppCompatImageView homePageSearchLogo,
      @NonNull AppCompatTextView homePageSearchText1, @NonNull ShapeTextView homePageSearchText2,
      @NonNull LinearLayout homePageServiceLayout, @NonNull MultipleStatusView homePageStatusView,
      @NonNull AppCompatTextView homePageSwitchCollection,
      @NonNull ShapeView homePageSwitchCollectionIndicator,
      @NonNull AppCompatTextView homePageSwitchHistory,
      @NonNull ShapeView homePageSwitchHistoryIndicator,
      @NonNull AppCompatTextView homePageSwitchHot,
      @NonNull ShapeView homePageSwitchHotIndicator,
      @NonNull AppCompatTextView homePageSwitchPreference,
      @NonNull ShapeView homePageSwitchPreferenceIndicator,
      @NonNull AppCompatTextView homePageTitleAttention,
      @NonNull AppCompatTextView homePageTitleHomePage,
      @NonNull ConstraintLayout homePageTitleLayout,
      @NonNull AppCompatImageView homePageTitleMsg,
      @NonNull AppCompatTextView homePageTitleMsgSubscript,
      @NonNull AppCompatTextView homePageTitleRecommend,
      @NonNull AppCompatTextView homePageTitleSpecialOffer) {
    // Plain reference assignments with no checks; the @NonNull annotations record the contract but
    // perform no check when the program runs.
    this.rootView = rootView;
    this.homePageAuctionBackLayout = homePageAuctionBackLayout;
    this.homePageAuctionLayout = homePageAuctionLayout;
    this.homePageBanner = homePageBanner;
    this.homePageBannerBottomEmpty = homePageBannerBottomEmpty;
    this.homePageBeginnerGuideLayout = homePageBeginnerGuideLayout;
    this.homePageBottomInfoBtn = homePageBottomInfoBtn;
    this.homePageBottomInfoText = homePageBottomInfoText;
    this.homePageBottomLoginLayout = homePageBottomLoginLayout;
    this.homePageCarList = homePageCarList;
    this.homePageCarListAction = homePageCarListAction;
    // Each assignment stores the view bind found for the id of the same name; the Four, One, Three
    // and Two subsets follow in sorted order.
    this.homePageDarkLabelSpecialSessionFour = homePageDarkLabelSpecialSessionFour;
    this.homePageDarkLabelSpecialSessionFourCount = homePageDarkLabelSpecialSessionFourCount;
    this.homePageDarkLabelSpecialSessionFourCountLayout = homePageDarkLabelSpecialSessionFourCountLayout;
    this.homePageDarkLabelSpecialSessionFourCountUnit = homePageDarkLabelSpecialSessionFourCountUnit;
    this.homePageDarkLabelSpecialSessionFourIcon = homePageDarkLabelSpecialSessionFourIcon;
    this.homePageDarkLabelSpecialSessionFourImage = homePageDarkLabelSpecialSessionFourImage;
    this.homePageDarkLabelSpecialSessionFourLayout = homePageDarkLabelSpecialSessionFourLayout;
    this.homePageDarkLabelSpecialSessionLayout = homePageDarkLabelSpecialSessionLayout;
    this.homePageDarkLabelSpecialSessionOne = homePageDarkLabelSpecialSessionOne;
    this.homePageDarkLabelSpecialSessionOneCount = homePageDarkLabelSpecialSessionOneCount;
    this.homePageDarkLabelSpecialSessionOneCountLayout = homePageDarkLabelSpecialSessionOneCountLayout;
    this.homePageDarkLabelSpecialSessionOneCountUnit = homePageDarkLabelSpecialSessionOneCountUnit;
    this.homePageDarkLabelSpecialSessionOneIcon = homePageDarkLabelSpecialSessionOneIcon;
    this.homePageDarkLabelSpecialSessionOneImage = homePageDarkLabelSpecialSessionOneImage;
    this.homePageDarkLabelSpecialSessionOneLayout = homePageDarkLabelSpecialSessionOneLayout;
    this.homePageDarkLabelSpecialSessionThree = homePageDarkLabelSpecialSessionThree;
    this.homePageDarkLabelSpecialSessionThreeCount = homePageDarkLabelSpecialSessionThreeCount;
    this.homePageDarkLabelSpecialSessionThreeCountLayout = homePageDarkLabelSpecialSessionThreeCountLayout;
    this.homePageDarkLabelSpecialSessionThreeCountUnit = homePageDarkLabelSpecialSessionThreeCountUnit;
    this.homePageDarkLabelSpecialSessionThreeIcon = homePageDarkLabelSpecialSessionThreeIcon;
    this.homePageDarkLabelSpecialSessionThreeImage = homePageDarkLabelSpecialSessionThreeImage;
    this.homePageDarkLabelSpecialSessionThreeLayout = homePageDarkLabelSpecialSessionThreeLayout;
    this.homePageDarkLabelSpecialSessionTitle = homePageDarkLabelSpecialSessionTitle;
    this.homePageDarkLabelSpecialSessionTotal = homePageDarkLabelSpecialSessionTotal;
    this.homePageDarkLabelSpecialSessionTotalLayout = homePageDarkLabelSpecialSessionTotalLayout;
    this.homePageDarkLabelSpecialSessionTotalMore = homePageDarkLabelSpecialSessionTotalMore;
    this.homePageDarkLabelSpecialSessionTotalTag = homePageDarkLabelSpecialSessionTotalTag;
    this.homePageDarkLabelSpecialSessionTotalUnit = homePageDarkLabelSpecialSessionTotalUnit;
    this.homePageDarkLabelSpecialSessionTwo = homePageDarkLabelSpecialSessionTwo;
    this.homePageDarkLabelSpecialSessionTwoCount = homePageDarkLabelSpecialSessionTwoCount;
    this.homePageDarkLabelSpecialSessionTwoCountLayout = homePageDarkLabelSpecialSessionTwoCountLayout;
    this.homePageDarkLabelSpecialSessionTwoCountUnit = homePageDarkLabelSpecialSessionTwoCountUnit;
    this.homePageDarkLabelSpecialSessionTwoIcon = homePageDarkLabelSpecialSessionTwoIcon;
    this.homePageDarkLabelSpecialSessionTwoImage = homePageDarkLabelSpecialSessionTwoImage;
    this.homePageDarkLabelSpecialSessionTwoLayout = homePageDarkLabelSpecialSessionTwoLayout;
    // The MingBiao auction entries are assigned in the same order as their fields, AuctionOne's
    // thirteen members before AuctionTwo's.
    this.homePageMingBiaoSpecialSessionAuctionOne = homePageMingBiaoSpecialSessionAuctionOne;
    this.homePageMingBiaoSpecialSessionAuctionOneAccident = homePageMingBiaoSpecialSessionAuctionOneAccident;
    this.homePageMingBiaoSpecialSessionAuctionOneAccidentLayout = homePageMingBiaoSpecialSessionAuctionOneAccidentLayout;
    this.homePageMingBiaoSpecialSessionAuctionOneActivity = homePageMingBiaoSpecialSessionAuctionOneActivity;
    this.homePageMingBiaoSpecialSessionAuctionOneCount = homePageMingBiaoSpecialSessionAuctionOneCount;
    this.homePageMingBiaoSpecialSessionAuctionOneCountLayout = homePageMingBiaoSpecialSessionAuctionOneCountLayout;
    this.homePageMingBiaoSpecialSessionAuctionOneInfoLayout = homePageMingBiaoSpecialSessionAuctionOneInfoLayout;
    this.homePageMingBiaoSpecialSessionAuctionOneLine = homePageMingBiaoSpecialSessionAuctionOneLine;
    this.homePageMingBiaoSpecialSessionAuctionOneName = homePageMingBiaoSpecialSessionAuctionOneName;
    this.homePageMingBiaoSpecialSessionAuctionOneStatus = homePageMingBiaoSpecialSessionAuctionOneStatus;
    this.homePageMingBiaoSpecialSessionAuctionOneTimeHourMinus = homePageMingBiaoSpecialSessionAuctionOneTimeHourMinus;
    this.homePageMingBiaoSpecialSessionAuctionOneTimeLayout = homePageMingBiaoSpecialSessionAuctionOneTimeLayout;
    this.homePageMingBiaoSpecialSessionAuctionOneTimeMonthDay = homePageMingBiaoSpecialSessionAuctionOneTimeMonthDay;
    this.homePageMingBiaoSpecialSessionAuctionTwo = homePageMingBiaoSpecialSessionAuctionTwo;
    this.homePageMingBiaoSpecialSessionAuctionTwoAccident = homePageMingBiaoSpecialSessionAuctionTwoAccident;
    this.homePageMingBiaoSpecialSessionAuctionTwoAccidentLayout = homePageMingBiaoSpecialSessionAuctionTwoAccidentLayout;
    this.homePageMingBiaoSpecialSessionAuctionTwoActivity = homePageMingBiaoSpecialSessionAuctionTwoActivity;
    this.homePageMingBiaoSpecialSessionAuctionTwoCount = homePageMingBiaoSpecialSessionAuctionTwoCount;
    this.homePageMingBiaoSpecialSessionAuctionTwoCountLayout = homePageMingBiaoSpecialSessionAuctionTwoCountLayout;
    this.homePageMingBiaoSpecialSessionAuctionTwoInfoLayout = homePageMingBiaoSpecialSessionAuctionTwoInfoLayout;
    this.homePageMingBiaoSpecialSessionAuctionTwoLine = homePageMingBiaoSpecialSessionAuctionTwoLine;
    this.homePageMingBiaoSpecialSessionAuctionTwoName = homePageMingBiaoSpecialSessionAuctionTwoName;
    this.homePageMingBiaoSpecialSessionAuctionTwoStatus = homePageMingBiaoSpecialSessionAuctionTwoStatus;
    this.homePageMingBiaoSpecialSessionAuctionTwoTimeHourMinus = homePageMingBiaoSpecialSessionAuctionTwoTimeHourMinus;
    this.homePageMingBiaoSpecialSessionAuctionTwoTimeLayout = homePageMingBiaoSpecialSessionAuctionTwoTimeLayout;
    this.homePageMingBiaoSpecialSessionAuctionTwoTimeMonthDay = homePageMingBiaoSpecialSessionAuctionTwoTimeMonthDay;
    this.homePageMingBiaoSpecialSessionLayout = homePageMingBiaoSpecialSessionLayout;
    this.homePageMingBiaoSpecialSessionMore = homePageMingBiaoSpecialSessionMore;
    this.homePageMingBiaoSpecialSessionTitle = homePageMingBiaoSpecialSessionTitle;
    // The FixedPrice and TimeLimited trios are assigned around the shared
    // homePageOtherSpecialSessionLayout, matching the field order.
    this.homePageOtherSpecialSessionFixedPriceInfo = homePageOtherSpecialSessionFixedPriceInfo;
    this.homePageOtherSpecialSessionFixedPriceStatus = homePageOtherSpecialSessionFixedPriceStatus;
    this.homePageOtherSpecialSessionFixedPriceTitle = homePageOtherSpecialSessionFixedPriceTitle;
    this.homePageOtherSpecialSessionLayout = homePageOtherSpecialSessionLayout;
    this.homePageOtherSpecialSessionTimeLimitedInfo = homePageOtherSpecialSessionTimeLimitedInfo;
    this.homePageOtherSpecialSessionTimeLimitedStatus = homePageOtherSpecialSessionTimeLimitedStatus;
    this.homePageOtherSpecialSessionTimeLimitedTitle = homePageOtherSpecialSessionTimeLimitedTitle;
    // The remaining fields, from homePageRefresh through the title group, follow in sorted order;
    // the last assignment completes the object, with no later setup step.
    this.homePageRefresh = homePageRefresh;
    this.homePageSaleCarLayout = homePageSaleCarLayout;
    this.homePageScroll = homePageScroll;
    this.homePageSearchLayout = homePageSearchLayout;
    this.homePageSearchLogo = homePageSearchLogo;
    this.homePageSearchText1 = homePageSearchText1;
    this.homePageSearchText2 = homePageSearchText2;
    this.homePageServiceLayout = homePageServiceLayout;
    this.homePageStatusView = homePageStatusView;
    this.homePageSwitchCollection = homePageSwitchCollection;
    this.homePageSwitchCollectionIndicator = homePageSwitchCollectionIndicator;
    this.homePageSwitchHistory = homePageSwitchHistory;
    this.homePageSwitchHistoryIndicator = homePageSwitchHistoryIndicator;
    this.homePageSwitchHot = homePageSwitchHot;
    this.homePageSwitchHotIndicator = homePageSwitchHotIndicator;
    this.homePageSwitchPreference = homePageSwitchPreference;
    this.homePageSwitchPreferenceIndicator = homePageSwitchPreferenceIndicator;
    this.homePageTitleAttention = homePageTitleAttention;
    this.homePageTitleHomePage = homePageTitleHomePage;
    this.homePageTitleLayout = homePageTitleLayout;
    this.homePageTitleMsg = homePageTitleMsg;
    this.homePageTitleMsgSubscript = homePageTitleMsgSubscript;
    this.homePageTitleRecommend = homePageTitleRecommend;
    this.homePageTitleSpecialOffer = homePageTitleSpecialOffer;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type ConstraintLayout, which Java
   * allows, so callers holding this class get the concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root that bind received; when reached through inflate it is the top-level view of
    // the freshly inflated layout.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without layout params taken from a
   * parent and is not attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomePageV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both inflate paths go through the same steps
    // and the same checks in bind.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home_page_v4 and binds it. When attachToParent is true, parent must be
   * non-null, because addView is then called on it; when it is false, parent may be null and only
   * affects layout params.
   */
  @NonNull
  public static FragmentHomePageV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater uses parent only to build
    // layout params for the root and returns the layout's own top view. With true it would return
    // parent instead, and bind would then look up ids under the wrong root.
    View root = inflater.inflate(R.layout.fragment_home_page_v4, parent, false);
    // Attaching is a separate step so that the root, not the parent, is what gets bound and
    // returned.
    if (attachToParent) {
      // Called only when attachToParent is true; a null parent here throws NullPointerException,
      // since only the flag is checked.
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing id the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout with all 105 ids somewhere below it,
   * including a tree inflated elsewhere. ViewBindings.findChildViewById searches the root's child
   * views, not the root itself, so an id carried only by the root is reported missing.
   */
  @NonNull
  public static FragmentHomePageV4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Every failed check leaves this labeled block with one break and lands on the error code
    // after it, while the success path returns from inside, so the code after the block runs only
    // on failure.
    missingId: {
      // If rootView is not a ViewGroup it has no children to search, findChildViewById returns
      // null, and the failure is reported under this first id.
      id = R.id.homePageAuctionBackLayout;
      // The result type is inferred from the declared local type; if the view with this id is some
      // other class, the implicit cast throws ClassCastException instead of taking the missing-id
      // path.
      LinearLayout homePageAuctionBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageAuctionBackLayout == null) {
        break missingId;
      }

      // From here each lookup repeats the same three steps: set id, search below the root, break
      // on null. Because they run in order, for example a tree lacking both homePageBanner and
      // homePageCarList reports only homePageBanner.
      id = R.id.homePageAuctionLayout;
      ConstraintLayout homePageAuctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageAuctionLayout == null) {
        break missingId;
      }

      id = R.id.homePageBanner;
      BannerViewPager homePageBanner = ViewBindings.findChildViewById(rootView, id);
      if (homePageBanner == null) {
        break missingId;
      }

      id = R.id.homePageBannerBottomEmpty;
      View homePageBannerBottomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (homePageBannerBottomEmpty == null) {
        break missingId;
      }

      id = R.id.homePageBeginnerGuideLayout;
      LinearLayout homePageBeginnerGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageBeginnerGuideLayout == null) {
        break missingId;
      }

      id = R.id.homePageBottomInfoBtn;
      AppCompatTextView homePageBottomInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (homePageBottomInfoBtn == null) {
        break missingId;
      }

      id = R.id.homePageBottomInfoText;
      AppCompatTextView homePageBottomInfoText = ViewBindings.findChildViewById(rootView, id);
      if (homePageBottomInfoText == null) {
        break missingId;
      }

      id = R.id.homePageBottomLoginLayout;
      ConstraintLayout homePageBottomLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageBottomLoginLayout == null) {
        break missingId;
      }

      id = R.id.homePageCarList;
      RecyclerView homePageCarList = ViewBindings.findChildViewById(rootView, id);
      if (homePageCarList == null) {
        break missingId;
      }

      id = R.id.homePageCarListAction;
      ConstraintLayout homePageCarListAction = ViewBindings.findChildViewById(rootView, id);
      if (homePageCarListAction == null) {
        break missingId;
      }

      // Lookups for the homePageDarkLabelSpecialSession subsets run in the same sorted order as
      // the fields, Four first.
      id = R.id.homePageDarkLabelSpecialSessionFour;
      AppCompatTextView homePageDarkLabelSpecialSessionFour = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionFour == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionFourCount;
      AppCompatTextView homePageDarkLabelSpecialSessionFourCount = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionFourCount == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionFourCountLayout;
      ConstraintLayout homePageDarkLabelSpecialSessionFourCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionFourCountLayout == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionFourCountUnit;
      AppCompatTextView homePageDarkLabelSpecialSessionFourCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionFourCountUnit == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionFourIcon;
      AppCompatImageView homePageDarkLabelSpecialSessionFourIcon = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionFourIcon == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionFourImage;
      AppCompatImageView homePageDarkLabelSpecialSessionFourImage = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionFourImage == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionFourLayout;
      ShapeConstraintLayout homePageDarkLabelSpecialSessionFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionFourLayout == null) {
        break missingId;
      }

      // The unnumbered homePageDarkLabelSpecialSessionLayout is looked up between the Four and One
      // subsets, matching its field position.
      id = R.id.homePageDarkLabelSpecialSessionLayout;
      ShapeConstraintLayout homePageDarkLabelSpecialSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionLayout == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionOne;
      AppCompatTextView homePageDarkLabelSpecialSessionOne = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionOne == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionOneCount;
      AppCompatTextView homePageDarkLabelSpecialSessionOneCount = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionOneCount == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionOneCountLayout;
      ConstraintLayout homePageDarkLabelSpecialSessionOneCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionOneCountLayout == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionOneCountUnit;
      AppCompatTextView homePageDarkLabelSpecialSessionOneCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionOneCountUnit == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionOneIcon;
      AppCompatImageView homePageDarkLabelSpecialSessionOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionOneIcon == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionOneImage;
      AppCompatImageView homePageDarkLabelSpecialSessionOneImage = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionOneImage == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionOneLayout;
      ShapeConstraintLayout homePageDarkLabelSpecialSessionOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionOneLayout == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionThree;
      AppCompatTextView homePageDarkLabelSpecialSessionThree = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionThree == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionThreeCount;
      AppCompatTextView homePageDarkLabelSpecialSessionThreeCount = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionThreeCount == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionThreeCountLayout;
      ConstraintLayout homePageDarkLabelSpecialSessionThreeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionThreeCountLayout == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionThreeCountUnit;
      AppCompatTextView homePageDarkLabelSpecialSessionThreeCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionThreeCountUnit == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionThreeIcon;
      AppCompatImageView homePageDarkLabelSpecialSessionThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionThreeIcon == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionThreeImage;
      AppCompatImageView homePageDarkLabelSpecialSessionThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionThreeImage == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionThreeLayout;
      ShapeConstraintLayout homePageDarkLabelSpecialSessionThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionThreeLayout == null) {
        break missingId;
      }

      // The Title and Total lookups sit between the Three and Two subsets, as in the field list.
      id = R.id.homePageDarkLabelSpecialSessionTitle;
      AppCompatTextView homePageDarkLabelSpecialSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionTitle == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionTotal;
      AppCompatTextView homePageDarkLabelSpecialSessionTotal = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionTotal == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionTotalLayout;
      ConstraintLayout homePageDarkLabelSpecialSessionTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionTotalLayout == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionTotalMore;
      ShapeTextView homePageDarkLabelSpecialSessionTotalMore = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionTotalMore == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionTotalTag;
      ShapeTextView homePageDarkLabelSpecialSessionTotalTag = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionTotalTag == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionTotalUnit;
      AppCompatTextView homePageDarkLabelSpecialSessionTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionTotalUnit == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionTwo;
      AppCompatTextView homePageDarkLabelSpecialSessionTwo = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionTwo == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionTwoCount;
      AppCompatTextView homePageDarkLabelSpecialSessionTwoCount = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionTwoCount == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionTwoCountLayout;
      ConstraintLayout homePageDarkLabelSpecialSessionTwoCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionTwoCountLayout == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionTwoCountUnit;
      AppCompatTextView homePageDarkLabelSpecialSessionTwoCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionTwoCountUnit == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionTwoIcon;
      AppCompatImageView homePageDarkLabelSpecialSessionTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionTwoIcon == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionTwoImage;
      AppCompatImageView homePageDarkLabelSpecialSessionTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionTwoImage == null) {
        break missingId;
      }

      id = R.id.homePageDarkLabelSpecialSessionTwoLayout;
      ShapeConstraintLayout homePageDarkLabelSpecialSessionTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageDarkLabelSpecialSessionTwoLayout == null) {
        break missingId;
      }

      // The MingBiao lookups cover AuctionOne's thirteen members, then AuctionTwo's, then Layout,
      // More and Title.
      id = R.id.homePageMingBiaoSpecialSessionAuctionOne;
      ShapeConstraintLayout homePageMingBiaoSpecialSessionAuctionOne = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionOne == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionOneAccident;
      AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneAccident = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionOneAccident == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionOneAccidentLayout;
      ConstraintLayout homePageMingBiaoSpecialSessionAuctionOneAccidentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionOneAccidentLayout == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionOneActivity;
      AppCompatImageView homePageMingBiaoSpecialSessionAuctionOneActivity = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionOneActivity == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionOneCount;
      AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneCount = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionOneCount == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionOneCountLayout;
      ConstraintLayout homePageMingBiaoSpecialSessionAuctionOneCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionOneCountLayout == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionOneInfoLayout;
      ConstraintLayout homePageMingBiaoSpecialSessionAuctionOneInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionOneInfoLayout == null) {
        break missingId;
      }

      // Declared as View, so any view class found with this id is accepted and no cast can fail
      // here.
      id = R.id.homePageMingBiaoSpecialSessionAuctionOneLine;
      View homePageMingBiaoSpecialSessionAuctionOneLine = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionOneLine == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionOneName;
      AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneName = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionOneName == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionOneStatus;
      AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneStatus = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionOneStatus == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionOneTimeHourMinus;
      AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneTimeHourMinus = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionOneTimeHourMinus == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionOneTimeLayout;
      ConstraintLayout homePageMingBiaoSpecialSessionAuctionOneTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionOneTimeLayout == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionOneTimeMonthDay;
      AppCompatTextView homePageMingBiaoSpecialSessionAuctionOneTimeMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionOneTimeMonthDay == null) {
        break missingId;
      }

      // AuctionTwo repeats the AuctionOne lookups member for member.
      id = R.id.homePageMingBiaoSpecialSessionAuctionTwo;
      ShapeConstraintLayout homePageMingBiaoSpecialSessionAuctionTwo = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionTwo == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionTwoAccident;
      AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoAccident = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionTwoAccident == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionTwoAccidentLayout;
      ConstraintLayout homePageMingBiaoSpecialSessionAuctionTwoAccidentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionTwoAccidentLayout == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionTwoActivity;
      AppCompatImageView homePageMingBiaoSpecialSessionAuctionTwoActivity = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionTwoActivity == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionTwoCount;
      AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoCount = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionTwoCount == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionTwoCountLayout;
      ConstraintLayout homePageMingBiaoSpecialSessionAuctionTwoCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionTwoCountLayout == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionTwoInfoLayout;
      ConstraintLayout homePageMingBiaoSpecialSessionAuctionTwoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionTwoInfoLayout == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionTwoLine;
      View homePageMingBiaoSpecialSessionAuctionTwoLine = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionTwoLine == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionTwoName;
      AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoName = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionTwoName == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionTwoStatus;
      AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoStatus = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionTwoStatus == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionTwoTimeHourMinus;
      AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoTimeHourMinus = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionTwoTimeHourMinus == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionTwoTimeLayout;
      ConstraintLayout homePageMingBiaoSpecialSessionAuctionTwoTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionTwoTimeLayout == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionAuctionTwoTimeMonthDay;
      AppCompatTextView homePageMingBiaoSpecialSessionAuctionTwoTimeMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionAuctionTwoTimeMonthDay == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionLayout;
      ShapeConstraintLayout homePageMingBiaoSpecialSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionLayout == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionMore;
      LinearLayout homePageMingBiaoSpecialSessionMore = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionMore == null) {
        break missingId;
      }

      id = R.id.homePageMingBiaoSpecialSessionTitle;
      ShapeTextView homePageMingBiaoSpecialSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageMingBiaoSpecialSessionTitle == null) {
        break missingId;
      }

      // The homePageOtherSpecialSession lookups take the FixedPrice trio, the shared Layout, then
      // the TimeLimited trio.
      id = R.id.homePageOtherSpecialSessionFixedPriceInfo;
      ShapeTextView homePageOtherSpecialSessionFixedPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (homePageOtherSpecialSessionFixedPriceInfo == null) {
        break missingId;
      }

      id = R.id.homePageOtherSpecialSessionFixedPriceStatus;
      AppCompatTextView homePageOtherSpecialSessionFixedPriceStatus = ViewBindings.findChildViewById(rootView, id);
      if (homePageOtherSpecialSessionFixedPriceStatus == null) {
        break missingId;
      }

      id = R.id.homePageOtherSpecialSessionFixedPriceTitle;
      AppCompatTextView homePageOtherSpecialSessionFixedPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageOtherSpecialSessionFixedPriceTitle == null) {
        break missingId;
      }

      id = R.id.homePageOtherSpecialSessionLayout;
      ShapeConstraintLayout homePageOtherSpecialSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageOtherSpecialSessionLayout == null) {
        break missingId;
      }

      id = R.id.homePageOtherSpecialSessionTimeLimitedInfo;
      ShapeTextView homePageOtherSpecialSessionTimeLimitedInfo = ViewBindings.findChildViewById(rootView, id);
      if (homePageOtherSpecialSessionTimeLimitedInfo == null) {
        break missingId;
      }

      id = R.id.homePageOtherSpecialSessionTimeLimitedStatus;
      AppCompatTextView homePageOtherSpecialSessionTimeLimitedStatus = ViewBindings.findChildViewById(rootView, id);
      if (homePageOtherSpecialSessionTimeLimitedStatus == null) {
        break missingId;
      }

      id = R.id.homePageOtherSpecialSessionTimeLimitedTitle;
      AppCompatTextView homePageOtherSpecialSessionTimeLimitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageOtherSpecialSessionTimeLimitedTitle == null) {
        break missingId;
      }

      // A missing homePageRefresh is reported only if every earlier id resolved, because the block
      // breaks at the first null.
      id = R.id.homePageRefresh;
      SmartRefreshLayout homePageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homePageRefresh == null) {
        break missingId;
      }

      id = R.id.homePageSaleCarLayout;
      LinearLayout homePageSaleCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageSaleCarLayout == null) {
        break missingId;
      }

      id = R.id.homePageScroll;
      NestedScrollView homePageScroll = ViewBindings.findChildViewById(rootView, id);
      if (homePageScroll == null) {
        break missingId;
      }

      id = R.id.homePageSearchLayout;
      ShapeConstraintLayout homePageSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchLayout == null) {
        break missingId;
      }

      id = R.id.homePageSearchLogo;
      AppCompatImageView homePageSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchLogo == null) {
        break missingId;
      }

      id = R.id.homePageSearchText1;
      AppCompatTextView homePageSearchText1 = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchText1 == null) {
        break missingId;
      }

      id = R.id.homePageSearchText2;
      ShapeTextView homePageSearchText2 = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearchText2 == null) {
        break missingId;
      }

      id = R.id.homePageServiceLayout;
      LinearLayout homePageServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageServiceLayout == null) {
        break missingId;
      }

      // The MultipleStatusView lookup uses the same search as the plain views; a view of another
      // class with this id fails the cast, not the null check.
      id = R.id.homePageStatusView;
      MultipleStatusView homePageStatusView = ViewBindings.findChildViewById(rootView, id);
      if (homePageStatusView == null) {
        break missingId;
      }

      // The switch text views and their Indicator views are looked up in pairs, text first, as in
      // the field order.
      id = R.id.homePageSwitchCollection;
      AppCompatTextView homePageSwitchCollection = ViewBindings.findChildViewById(rootView, id);
      if (homePageSwitchCollection == null) {
        break missingId;
      }

      id = R.id.homePageSwitchCollectionIndicator;
      ShapeView homePageSwitchCollectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homePageSwitchCollectionIndicator == null) {
        break missingId;
      }

      id = R.id.homePageSwitchHistory;
      AppCompatTextView homePageSwitchHistory = ViewBindings.findChildViewById(rootView, id);
      if (homePageSwitchHistory == null) {
        break missingId;
      }

      id = R.id.homePageSwitchHistoryIndicator;
      ShapeView homePageSwitchHistoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homePageSwitchHistoryIndicator == null) {
        break missingId;
      }

      id = R.id.homePageSwitchHot;
      AppCompatTextView homePageSwitchHot = ViewBindings.findChildViewById(rootView, id);
      if (homePageSwitchHot == null) {
        break missingId;
      }

      id = R.id.homePageSwitchHotIndicator;
      ShapeView homePageSwitchHotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homePageSwitchHotIndicator == null) {
        break missingId;
      }

      id = R.id.homePageSwitchPreference;
      AppCompatTextView homePageSwitchPreference = ViewBindings.findChildViewById(rootView, id);
      if (homePageSwitchPreference == null) {
        break missingId;
      }

      id = R.id.homePageSwitchPreferenceIndicator;
      ShapeView homePageSwitchPreferenceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homePageSwitchPreferenceIndicator == null) {
        break missingId;
      }

      // The title group lookups are the last; homePageTitleSpecialOffer is the final id checked.
      id = R.id.homePageTitleAttention;
      AppCompatTextView homePageTitleAttention = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitleAttention == null) {
        break missingId;
      }

      id = R.id.homePageTitleHomePage;
      AppCompatTextView homePageTitleHomePage = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitleHomePage == null) {
        break missingId;
      }

      id = R.id.homePageTitleLayout;
      ConstraintLayout homePageTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitleLayout == null) {
        break missingId;
      }

      id = R.id.homePageTitleMsg;
      AppCompatImageView homePageTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitleMsg == null) {
        break missingId;
      }

      id = R.id.homePageTitleMsgSubscript;
      AppCompatTextView homePageTitleMsgSubscript = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitleMsgSubscript == null) {
        break missingId;
      }

      id = R.id.homePageTitleRecommend;
      AppCompatTextView homePageTitleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitleRecommend == null) {
        break missingId;
      }

      // If this last lookup succeeds, all 105 views are present and control reaches the
      // constructor call.
      id = R.id.homePageTitleSpecialOffer;
      AppCompatTextView homePageTitleSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitleSpecialOffer == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast here, after all
      // lookups, so a root that is a ViewGroup but not a ConstraintLayout, with every id present,
      // fails with ClassCastException; a root missing an id still fails with the missing-id
      // NullPointerException first.
      return new FragmentHomePageV4Binding((ConstraintLayout) rootView, homePageAuctionBackLayout,
          homePageAuctionLayout, homePageBanner, homePageBannerBottomEmpty,
          homePageBeginnerGuideLayout, homePageBottomInfoBtn, homePageBottomInfoText,
          homePageBottomLoginLayout, homePageCarList, homePageCarListAction,
          homePageDarkLabelSpecialSessionFour, homePageDarkLabelSpecialSessionFourCount,
          homePageDarkLabelSpecialSessionFourCountLayout, homePageDarkLabelSpecialSessionFourCountUnit,
          homePageDarkLabelSpecialSessionFourIcon, homePageDarkLabelSpecialSessionFourImage,
          homePageDarkLabelSpecialSessionFourLayout, homePageDarkLabelSpecialSessionLayout,
          homePageDarkLabelSpecialSessionOne, homePageDarkLabelSpecialSessionOneCount,
          homePageDarkLabelSpecialSessionOneCountLayout,
          homePageDarkLabelSpecialSessionOneCountUnit, homePageDarkLabelSpecialSessionOneIcon,
          homePageDarkLabelSpecialSessionOneImage, homePageDarkLabelSpecialSessionOneLayout,
          homePageDarkLabelSpecialSessionThree, homePageDarkLabelSpecialSessionThreeCount,
          homePageDarkLabelSpecialSessionThreeCountLayout,
          homePageDarkLabelSpecialSessionThreeCountUnit, homePageDarkLabelSpecialSessionThreeIcon,
          homePageDarkLabelSpecialSessionThreeImage, homePageDarkLabelSpecialSessionThreeLayout,
          homePageDarkLabelSpecialSessionTitle, homePageDarkLabelSpecialSessionTotal,
          homePageDarkLabelSpecialSessionTotalLayout, homePageDarkLabelSpecialSessionTotalMore,
          homePageDarkLabelSpecialSessionTotalTag, homePageDarkLabelSpecialSessionTotalUnit,
          homePageDarkLabelSpecialSessionTwo, homePageDarkLabelSpecialSessionTwoCount,
          homePageDarkLabelSpecialSessionTwoCountLayout,
          homePageDarkLabelSpecialSessionTwoCountUnit, homePageDarkLabelSpecialSessionTwoIcon,
          homePageDarkLabelSpecialSessionTwoImage, homePageDarkLabelSpecialSessionTwoLayout,
          homePageMingBiaoSpecialSessionAuctionOne, homePageMingBiaoSpecialSessionAuctionOneAccident,
          homePageMingBiaoSpecialSessionAuctionOneAccidentLayout,
          homePageMingBiaoSpecialSessionAuctionOneActivity,
          homePageMingBiaoSpecialSessionAuctionOneCount,
          homePageMingBiaoSpecialSessionAuctionOneCountLayout,
          homePageMingBiaoSpecialSessionAuctionOneInfoLayout,
          homePageMingBiaoSpecialSessionAuctionOneLine,
          homePageMingBiaoSpecialSessionAuctionOneName,
          homePageMingBiaoSpecialSessionAuctionOneStatus,
          homePageMingBiaoSpecialSessionAuctionOneTimeHourMinus,
          homePageMingBiaoSpecialSessionAuctionOneTimeLayout,
          homePageMingBiaoSpecialSessionAuctionOneTimeMonthDay,
          homePageMingBiaoSpecialSessionAuctionTwo,
          homePageMingBiaoSpecialSessionAuctionTwoAccident,
          homePageMingBiaoSpecialSessionAuctionTwoAccidentLayout,
          homePageMingBiaoSpecialSessionAuctionTwoActivity,
          homePageMingBiaoSpecialSessionAuctionTwoCount,
          homePageMingBiaoSpecialSessionAuctionTwoCountLayout,
          homePageMingBiaoSpecialSessionAuctionTwoInfoLayout,
          homePageMingBiaoSpecialSessionAuctionTwoLine,
          homePageMingBiaoSpecialSessionAuctionTwoName,
          homePageMingBiaoSpecialSessionAuctionTwoStatus,
          homePageMingBiaoSpecialSessionAuctionTwoTimeHourMinus,
          homePageMingBiaoSpecialSessionAuctionTwoTimeLayout,
          homePageMingBiaoSpecialSessionAuctionTwoTimeMonthDay, homePageMingBiaoSpecialSessionLayout,
          homePageMingBiaoSpecialSessionMore, homePageMingBiaoSpecialSessionTitle,
          homePageOtherSpecialSessionFixedPriceInfo, homePageOtherSpecialSessionFixedPriceStatus,
          homePageOtherSpecialSessionFixedPriceTitle, homePageOtherSpecialSessionLayout,
          homePageOtherSpecialSessionTimeLimitedInfo, homePageOtherSpecialSessionTimeLimitedStatus,
          homePageOtherSpecialSessionTimeLimitedTitle, homePageRefresh, homePageSaleCarLayout,
          homePageScroll, homePageSearchLayout, homePageSearchLogo, homePageSearchText1,
          homePageSearchText2, homePageServiceLayout, homePageStatusView, homePageSwitchCollection,
          homePageSwitchCollectionIndicator, homePageSwitchHistory, homePageSwitchHistoryIndicator,
          homePageSwitchHot, homePageSwitchHotIndicator, homePageSwitchPreference,
          homePageSwitchPreferenceIndicator, homePageTitleAttention, homePageTitleHomePage,
          homePageTitleLayout, homePageTitleMsg, homePageTitleMsgSubscript, homePageTitleRecommend,
          homePageTitleSpecialOffer);
    }
    // Reached only through a break, so id holds the id of the first lookup that returned null.
    // Example: if homePageSwitchHot is absent and every id before it resolves, id ends as
    // R.id.homePageSwitchHot and getResourceName gives a name of the form
    // package:id/homePageSwitchHot.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind and both inflate methods never hand back a binding
    // with absent views; any later missing ids stay unreported until the layout provides this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
