/*
 * Connects MyIntegralFragment to its layout through ButterKnife. bind stores the list, the points
 * and tips texts and the five tab labels in the fragment's fields. It also makes five tab
 * containers forward their taps to the fragment's onClick. unbind clears those eight fields again.
 * The fragment keeps the five label fields in a list so it can highlight the selected tab.
 */
package com.evsatix.auction.home.member.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class MyIntegralFragment$$ViewBinder<T extends MyIntegralFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required id must exist in the layout and hold a view of the field's type, or binding
    // fails with the quoted field description.
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_my_recyclerView, "field 'recyclerView'"), R.id.member_fragment_my_recyclerView, "field 'recyclerView'");
    target.tvPoints = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_my_myPoints, "field 'tvPoints'"), R.id.member_fragment_my_myPoints, "field 'tvPoints'");
    target.tvTips = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_my_tips, "field 'tvTips'"), R.id.member_fragment_my_tips, "field 'tvTips'");
    // tv1 to tv5 are the tab labels, while ll1 to ll5 below are the tappable containers; onClick
    // matches them up by position.
    target.tv1Success = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_my_tv1, "field 'tv1Success'"), R.id.member_fragment_my_tv1, "field 'tv1Success'");
    target.tv2Sign = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_my_tv2, "field 'tv2Sign'"), R.id.member_fragment_my_tv2, "field 'tv2Sign'");
    target.tv3Invite = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_my_tv3, "field 'tv3Invite'"), R.id.member_fragment_my_tv3, "field 'tv3Invite'");
    target.tv4Dui = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_my_tv4, "field 'tv4Dui'"), R.id.member_fragment_my_tv4, "field 'tv4Dui'");
    target.tv5Guo = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_my_tv5, "field 'tv5Guo'"), R.id.member_fragment_my_tv5, "field 'tv5Guo'");
    View view;
    // Each of the five containers gets its own debounced listener. All of them pass the tapped
    // view to the same onClick, which picks the record type from its id.
    view = (View) finder.findRequiredView(source, R.id.member_fragment_my_ll1, "method 'onClick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.member_fragment_my_ll2, "method 'onClick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.member_fragment_my_ll3, "method 'onClick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.member_fragment_my_ll4, "method 'onClick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.member_fragment_my_ll5, "method 'onClick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the listeners set in bind remain attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.tvPoints = null;
    target.tvTips = null;
    target.tv1Success = null;
    target.tv2Sign = null;
    target.tv3Invite = null;
    target.tv4Dui = null;
    target.tv5Guo = null;
  }
}
