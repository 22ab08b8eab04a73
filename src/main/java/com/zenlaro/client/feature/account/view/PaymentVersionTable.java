/*
 * Shows a collapsible comparison-table card that stays hidden until a table bitmap arrives. While
 * attached to a window, it listens on the default EventBus for TableImageEvent and passes the
 * event's bitmap to setTableImage. That method sizes the image to the bitmap's aspect ratio and
 * adds a tappable customer-service link. Tapping the header toggles the detail section and swaps
 * the arrow icon.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.span.WebLinkSpan;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.account.TableImageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentVersionTable extends LinearLayout {
  public PaymentVersionTable(Context context) {
    this(context, null);
  }

  public PaymentVersionTable(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PaymentVersionTable(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.payment_version_table, this);
    ButterKnife.bind(this);
    setOrientation(VERTICAL);
    setBackgroundColor(ResUtils.getColor(R.color.common_white_color_alpha_100));
    // Hidden at creation; within this class, only setTableImage makes it visible.
    setVisibility(GONE);
  }

  @BindView(R.id.arrow)
  ImageView mArrow;
  @BindView(R.id.detail)
  LinearLayout mDetail;
  @BindView(R.id.table_image)
  ImageView mTableImage;
  @BindView(R.id.to_customer_service)
  TextView mCustomerService;

  public void setTableImage(Bitmap bitmap){
    setVisibility(VISIBLE);
    mTableImage.setImageBitmap(bitmap);
    ViewGroup.LayoutParams p = mTableImage.getLayoutParams();
    LinearLayout.LayoutParams params = (LayoutParams) p;
    // Height keeps the bitmap's aspect ratio at the current layout width, treated as pixels. For
    // example, width 600 with a 1000x500 bitmap gives 600*500/1000 = 300. The product is computed
    // in int before the float cast.
    int h = (int)((float) (params.width * bitmap.getHeight()) / bitmap.getWidth());
    params.height = h;
    String tips = ResUtils.getString(R.string.payment_version_table_customer_service);
    SpannableString spanTip = new SpannableString(tips);
    // The link span covers the last four characters of the string resource, so every translation
    // must end with its four-character link text.
    spanTip.setSpan(new WebLinkSpan(getContext(), "order_create", false), tips.length() - 4, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mCustomerService.setText(spanTip);
    mCustomerService.setMovementMethod(LinkMovementMethod.getInstance());
    // A highlight color of 0 stops a pressed link from drawing a highlight background.
    mCustomerService.setHighlightColor(0);
  }

  /**
   * Toggles based on the detail's current visibility. Only the opening tap is reported to
   * analytics.
   */
  @OnClick(R.id.header)
  public void onClick(){
    if (mDetail.getVisibility() == VISIBLE){
      mArrow.setImageResource(R.drawable.arrow_down);
      mDetail.setVisibility(GONE);
    } else {
      UmengHelper.trackEvent("show_compare_table");
      mArrow.setImageResource(R.drawable.arrow_up);
      mDetail.setVisibility(VISIBLE);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registering on attach and unregistering on detach ties event delivery to the window. A
    // TableImageEvent posted while the view is detached is not received.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EventBus.getDefault().unregister(this);
  }

  /**
   * With no threadMode given, EventBus calls this on the posting thread, so the event must be
   * posted from the main thread because setTableImage changes views.
   */
  @Subscribe
  public void onEvent(TableImageEvent event){
    setTableImage(event.bitmap);
  }
}
