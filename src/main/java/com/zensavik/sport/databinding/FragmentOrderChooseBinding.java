/*
 * Wraps the view tree inflated from the order-choose layout and keeps typed, final references to
 * its root and 32 child views. The flow is inflate, which builds the tree, then bind, which looks
 * up each child by resource id, then the private constructor, which stores them. bind is also the
 * only route for an existing view tree and the only place that builds instances. If any required
 * child is absent, bind stops at that child and throws, naming its resource, so no partly filled
 * binding is ever returned.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavik.sport.R;

/**
 * Instances are immutable after construction, and all fields are final, so a binding stays tied to
 * the single view tree it was bound from.
 */
public final class FragmentOrderChooseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root's declared type is fixed to
   * ConstraintLayout for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is non-null once bind returns, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final FrameLayout clChoose;

  @NonNull
  public final FrameLayout clDistance;

  @NonNull
  public final FrameLayout clMenu;

  @NonNull
  public final FrameLayout clPrice;

  @NonNull
  public final FrameLayout clSport;

  @NonNull
  public final FrameLayout clTime;

  @NonNull
  public final LinearLayout clTop;

  /**
   * Both price inputs are plain EditText, so callers read their text directly. The resource ids
   * use underscores while the field names use camel case.
   */
  @NonNull
  public final EditText etHighPrice;

  @NonNull
  public final EditText etLowPrice;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgDown1;

  @NonNull
  public final ImageView imgDown2;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final ImageView imgUp1;

  @NonNull
  public final ImageView imgUp2;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Typed as ConstraintLayout like the root, but it is found as a descendant by id, not taken from
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout menuBottom;

  /**
   * Unlike its sibling menus it is held as LinearLayoutCompat, so the layout must declare this id
   * with that class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final LinearLayoutCompat menuDistance;

  @NonNull
  public final LinearLayout menuPrice;

  @NonNull
  public final LinearLayout menuSport;

  @NonNull
  public final LinearLayout menuTime;

  @NonNull
  public final AppCompatTextView tvChoose;

  @NonNull
  public final AppCompatTextView tvDPrice;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final AppCompatTextView tvSport;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * These three fields only hold the list views; nothing here attaches an adapter or layout
   * manager, so callers must set both before items appear.
   */
  @NonNull
  public final RecyclerView wryDistance;

  @NonNull
  public final RecyclerView wrySport;

  @NonNull
  public final RecyclerView wryTime;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found and
   * is non-null.
   */
  private FragmentOrderChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clChoose, @NonNull FrameLayout clDistance, @NonNull FrameLayout clMenu,
      @NonNull FrameLayout clPrice, @NonNull FrameLayout clSport, @NonNull FrameLayout clTime,
      @NonNull LinearLayout clTop, @NonNull EditText etHighPrice, @NonNull EditText etLowPrice,
      @NonNull FrameLayout flContent, @NonNull ImageView imgDown, @NonNull ImageView imgDown1,
      @NonNull ImageView imgDown2, @NonNull ImageView imgUp, @NonNull ImageView imgUp1,
      @NonNull ImageView imgUp2, @NonNull ImageView ivFilter,
      @NonNull ConstraintLayout menuBottom, @NonNull LinearLayoutCompat menuDistance,
      @NonNull LinearLayout menuPrice, @NonNull LinearLayout menuSport,
      @NonNull LinearLayout menuTime, @NonNull AppCompatTextView tvChoose,
      @NonNull AppCompatTextView tvDPrice, @NonNull AppCompatTextView tvDistance,
      @NonNull TextView tvOk, @NonNull TextView tvReset, @NonNull AppCompatTextView tvSport,
      @NonNull AppCompatTextView tvTime, @NonNull RecyclerView wryDistance,
      @NonNull RecyclerView wrySport, @NonNull RecyclerView wryTime) {
    this.rootView = rootView;
    this.clChoose = clChoose;
    this.clDistance = clDistance;
    this.clMenu = clMenu;
    this.clPrice = clPrice;
    this.clSport = clSport;
    this.clTime = clTime;
    this.clTop = clTop;
    this.etHighPrice = etHighPrice;
    this.etLowPrice = etLowPrice;
    this.flContent = flContent;
    this.imgDown = imgDown;
    this.imgDown1 = imgDown1;
    this.imgDown2 = imgDown2;
    this.imgUp = imgUp;
    this.imgUp1 = imgUp1;
    this.imgUp2 = imgUp2;
    this.ivFilter = ivFilter;
    this.menuBottom = menuBottom;
    this.menuDistance = menuDistance;
    this.menuPrice = menuPrice;
    this.menuSport = menuSport;
    this.menuTime = menuTime;
    this.tvChoose = tvChoose;
    this.tvDPrice = tvDPrice;
    this.tvDistance = tvDistance;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvSport = tvSport;
    this.tvTime = tvTime;
    this.wryDistance = wryDistance;
    this.wrySport = wrySport;
    this.wryTime = wryTime;
  }

  /**
   * Returns the view tree's top view, which a fragment or activity would hand over as its content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentOrderChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout attributes are resolved against it, but always with
    // attach set to false; attaching, if requested, happens below as a separate step.
    View root = inflater.inflate(R.layout.fragment_order_choose, parent, false);
    // Attaches manually when asked. A caller passing true must also pass a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderChooseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last attempted id after a break,
    // which the error path needs.
    int id;
    // Each lookup first stores its id, then breaks out of this block on a null result, skipping
    // construction. For example, if clChoose is found but clDistance is not, id equals
    // R.id.clDistance when control reaches the throw.
    missingId: {
      id = R.id.clChoose;
      // findChildViewById is generic, so the result is cast to the declared local type. A view
      // with the right id but an incompatible class fails here with a cast error rather than the
      // missing-view error.
      FrameLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.clDistance;
      FrameLayout clDistance = ViewBindings.findChildViewById(rootView, id);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.clMenu;
      FrameLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.clPrice;
      FrameLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clSport;
      FrameLayout clSport = ViewBindings.findChildViewById(rootView, id);
      if (clSport == null) {
        break missingId;
      }

      id = R.id.clTime;
      FrameLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.clTop;
      LinearLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The lookup uses the resource id et_high_price, so renaming the id in the layout breaks
      // this line even though the field name stays the same.
      id = R.id.et_high_price;
      EditText etHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (etHighPrice == null) {
        break missingId;
      }

      id = R.id.et_low_price;
      EditText etLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (etLowPrice == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imgDown1;
      ImageView imgDown1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown1 == null) {
        break missingId;
      }

      id = R.id.imgDown2;
      ImageView imgDown2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown2 == null) {
        break missingId;
      }

      id = R.id.imgUp;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.imgUp1;
      ImageView imgUp1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUp1 == null) {
        break missingId;
      }

      id = R.id.imgUp2;
      ImageView imgUp2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUp2 == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // Searches the tree for this id as a descendant of rootView; the root itself is not matched
      // by this lookup.
      id = R.id.menuBottom;
      ConstraintLayout menuBottom = ViewBindings.findChildViewById(rootView, id);
      if (menuBottom == null) {
        break missingId;
      }

      id = R.id.menuDistance;
      LinearLayoutCompat menuDistance = ViewBindings.findChildViewById(rootView, id);
      if (menuDistance == null) {
        break missingId;
      }

      id = R.id.menuPrice;
      LinearLayout menuPrice = ViewBindings.findChildViewById(rootView, id);
      if (menuPrice == null) {
        break missingId;
      }

      id = R.id.menuSport;
      LinearLayout menuSport = ViewBindings.findChildViewById(rootView, id);
      if (menuSport == null) {
        break missingId;
      }

      id = R.id.menuTime;
      LinearLayout menuTime = ViewBindings.findChildViewById(rootView, id);
      if (menuTime == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      AppCompatTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvDPrice;
      AppCompatTextView tvDPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDPrice == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSport;
      AppCompatTextView tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The last three lookups follow the same order as the constructor arguments, so the first
      // missing id in this sequence is the one reported.
      id = R.id.wryDistance;
      RecyclerView wryDistance = ViewBindings.findChildViewById(rootView, id);
      if (wryDistance == null) {
        break missingId;
      }

      id = R.id.wrySport;
      RecyclerView wrySport = ViewBindings.findChildViewById(rootView, id);
      if (wrySport == null) {
        break missingId;
      }

      id = R.id.wryTime;
      RecyclerView wryTime = ViewBindings.findChildViewById(rootView, id);
      if (wryTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the bound view to be a
      // ConstraintLayout; any other root class fails here even if all children exist.
      return new FragmentOrderChooseBinding((ConstraintLayout) rootView, clChoose, clDistance,
          clMenu, clPrice, clSport, clTime, clTop, etHighPrice, etLowPrice, flContent, imgDown,
          imgDown1, imgDown2, imgUp, imgUp1, imgUp2, ivFilter, menuBottom, menuDistance, menuPrice,
          menuSport, menuTime, tvChoose, tvDPrice, tvDistance, tvOk, tvReset, tvSport, tvTime,
          wryDistance, wrySport, wryTime);
    }
    // Converts the stored numeric id back to its resource name for the message, giving a readable
    // package, type and entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a required view that is absent, so callers cannot tell
    // it apart from other null faults by type and must read the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
