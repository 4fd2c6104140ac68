/*
 * Implements ButterKnife's Unbinder for FreeTakeActivity. The constructor finds each required view
 * under the given root, casts it, and stores it into the activity's fields. It also gives the
 * three buttons a debouncing click listener that forwards to onViewClicked. Those three button
 * views are also kept in this class so that unbind can detach their listeners after it has nulled
 * the activity's fields. unbind may run only once.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.widget.CustomRecyclerView;

public class FreeTakeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. Becoming null after unbind is how a second unbind is detected.
   */
  private FreeTakeActivity target;

  private View inviteFriendView;

  private View chopFriendView;

  private View clusterView;

  public FreeTakeActivity_ViewBinding(FreeTakeActivity target) {
    // The one-argument form uses the window's decor view as the root, so every lookup searches the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public FreeTakeActivity_ViewBinding(final FreeTakeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.ivFreetake = Utils.findRequiredViewAsType(source, R.id.iv_freetake, "field 'ivFreetake'", ImageView.class);
    target.tvFreetakeTitle = Utils.findRequiredViewAsType(source, R.id.tv_freetake_title, "field 'tvFreetakeTitle'", TextView.class);
    target.tvFreetakePerson = Utils.findRequiredViewAsType(source, R.id.tv_freetake_person, "field 'tvFreetakePerson'", TextView.class);
    target.tvFreetakeBargain = Utils.findRequiredViewAsType(source, R.id.tv_freetake_bargain, "field 'tvFreetakeBargain'", TextView.class);
    target.tvFreetakeBad = Utils.findRequiredViewAsType(source, R.id.tv_freetake_bad, "field 'tvFreetakeBad'", TextView.class);
    target.rlvFreetake = Utils.findRequiredViewAsType(source, R.id.rlv_freetake, "field 'rlvFreetake'", CustomRecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.seekProgress = Utils.findRequiredViewAsType(source, R.id.seek_progress, "field 'seekProgress'", AppCompatSeekBar.class);
    // For clickable views, the lookup and the cast are done as separate steps, so the same view
    // both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_invite_friend, "field 'tvInviteFriend' and method 'onViewClicked'");
    target.tvInviteFriend = Utils.castView(view, R.id.tv_invite_friend, "field 'tvInviteFriend'", TextView.class);
    inviteFriendView = view;
    // The debouncing listener drops a click that arrives right after one it has just handled, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chop_friend, "field 'tvChopFriend' and method 'onViewClicked'");
    target.tvChopFriend = Utils.castView(view, R.id.tv_chop_friend, "field 'tvChopFriend'", TextView.class);
    chopFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cluster, "field 'tvCluster' and method 'onViewClicked'");
    target.tvCluster = Utils.castView(view, R.id.tv_cluster, "field 'tvCluster'", TextView.class);
    clusterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvMillisecond = Utils.findRequiredViewAsType(source, R.id.tv_millisecond, "field 'tvMillisecond'", TextView.class);
  }

  @Override
  public void unbind() {
    FreeTakeActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFreetake = null;
    target.tvFreetakeTitle = null;
    target.tvFreetakePerson = null;
    target.tvFreetakeBargain = null;
    target.tvFreetakeBad = null;
    target.rlvFreetake = null;
    target.tvPrice = null;
    target.seekProgress = null;
    target.tvInviteFriend = null;
    target.tvChopFriend = null;
    target.tvCluster = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvMillisecond = null;

    // Listeners are removed through the views kept here, because the activity's fields pointing at
    // the same views were already cleared above.
    inviteFriendView.setOnClickListener(null);
    inviteFriendView = null;
    chopFriendView.setOnClickListener(null);
    chopFriendView = null;
    clusterView.setOnClickListener(null);
    clusterView = null;
  }
}
