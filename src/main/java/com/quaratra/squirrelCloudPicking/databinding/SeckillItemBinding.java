/*
 * Holds the views of the seckill_item layout, a LinearLayout root with four required children;
 * ivSecond is the root itself. Both inflate paths end in bind. bind looks up rv_seckill,
 * second_kill_tittle, tv_more_seckill and tv_time_seckill in that order, and throws on the first
 * one missing.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.home.view.AutoPollRecyclerView;

public final class SeckillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout ivSecond;

  @NonNull
  public final AutoPollRecyclerView rvSeckill;

  @NonNull
  public final TextView secondKillTittle;

  @NonNull
  public final TextView tvMoreSeckill;

  @NonNull
  public final TextView tvTimeSeckill;

  private SeckillItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivSecond,
      @NonNull AutoPollRecyclerView rvSeckill, @NonNull TextView secondKillTittle,
      @NonNull TextView tvMoreSeckill, @NonNull TextView tvTimeSeckill) {
    this.rootView = rootView;
    this.ivSecond = ivSecond;
    this.rvSeckill = rvSeckill;
    this.secondKillTittle = secondKillTittle;
    this.tvMoreSeckill = tvMoreSeckill;
    this.tvTimeSeckill = tvTimeSeckill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.seckill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id in 'id'.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is checked.
      LinearLayout ivSecond = (LinearLayout) rootView;

      id = R.id.rv_seckill;
      // The lookup result is cast to AutoPollRecyclerView, so a view of another class under this
      // id throws ClassCastException rather than breaking out of the block.
      AutoPollRecyclerView rvSeckill = ViewBindings.findChildViewById(rootView, id);
      if (rvSeckill == null) {
        break missingId;
      }

      id = R.id.second_kill_tittle;
      TextView secondKillTittle = ViewBindings.findChildViewById(rootView, id);
      if (secondKillTittle == null) {
        break missingId;
      }

      id = R.id.tv_more_seckill;
      TextView tvMoreSeckill = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSeckill == null) {
        break missingId;
      }

      id = R.id.tv_time_seckill;
      TextView tvTimeSeckill = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSeckill == null) {
        break missingId;
      }

      // Reached only once all four lookups are non-null; the root appears twice, as rootView and
      // as ivSecond.
      return new SeckillItemBinding((LinearLayout) rootView, ivSecond, rvSeckill, secondKillTittle,
          tvMoreSeckill, tvTimeSeckill);
    }
    // For example, "com.quaratra.squirrelCloudPicking:id/rv_seckill" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
