package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

/**
 * Connects a CollectViewHolder to the six views of its row, two images and four text views. The
 * constructor looks each one up by id in the source view, and unbind clears them all.
 */
public class CollectAdapter$CollectViewHolder_ViewBinding implements Unbinder {
  private CollectAdapter.CollectViewHolder target;

  public CollectAdapter$CollectViewHolder_ViewBinding(CollectAdapter.CollectViewHolder target,
      View source) {
    this.target = target;

    // Any missing id or wrong view type throws during construction, so a layout lacking one of
    // these six views fails as soon as a holder is built.
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvCollectTitle = Utils.findRequiredViewAsType(source, R.id.tv_collect_title, "field 'tvCollectTitle'", TextView.class);
    target.tvCollectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_collect_describe, "field 'tvCollectDescribe'", TextView.class);
    target.tvCollectMoney = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tvCollectMoney'", TextView.class);
    target.tvCollectPerson = Utils.findRequiredViewAsType(source, R.id.tv_collect_person, "field 'tvCollectPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectAdapter.CollectViewHolder target = this.target;
    // Unbinding twice throws; the target is dropped first so the holder's views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCollect = null;
    target.ivSelect = null;
    target.tvCollectTitle = null;
    target.tvCollectDescribe = null;
    target.tvCollectMoney = null;
    target.tvCollectPerson = null;
  }
}
