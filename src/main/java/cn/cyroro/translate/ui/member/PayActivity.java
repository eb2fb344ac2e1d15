/*
 * Runs a payment flow: the price id and payment-way id from the launching intent are posted to
 * create an order. The result is then handed either to the WeChat SDK as pay parameters or to a
 * web page as a pay URL. When the user returns, onResume queries the order by its number. A paid
 * order shows a success dialog that marks the member valid and closes the screen. An unpaid one
 * shows a retry dialog whose confirm queries again. payStatus records which of the two queries is
 * running so the unpaid branch knows whether to offer a retry or a final notice. Network calls are
 * bound to this activity's lifecycle through RxLife.
 */
package cn.cyroro.translate.ui.member;

import dialog.PayFailDialog;
import dialog.PaySuccessDialog;

import app.helper.ObjectUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.net.error.NetErrorHelper;

import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.OrderEntity;
import cn.cyroro.translate.entity.PayResultEntity;
import cn.cyroro.translate.ui.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.RxLife;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;

import app.translate.AnalyticsUtils;

public class PayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra keys shared by actionStart and initData; if they differ, initData sees empty ids and
     * no order is created.
     */
    private static String payWayIdExtra = "pay_way_id";
    private static String priceIdExtra = "price_id";

    //0 返回页面后查询 1 用户确认后再次查询
    private int payStatus = -1;

    //订单号
    private String orderNo;

    /**
     * Created once and reused across repeated failures; showPayDialog replaces its listener on
     * each call.
     */
    private PayFailDialog payDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_trans;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    //开始请求接口创建订单并发起支付
    @Override
    public void initData() {
        AnalyticsUtils.trackEvent("Home_coupon_pay_success");
        String priceId = getIntent().getStringExtra(priceIdExtra);
        String payWayId = getIntent().getStringExtra(payWayIdExtra);
        // If either extra is missing or empty, no order is created, orderNo stays null and
        // onResume never queries.
        if (!TextUtils.isEmpty(priceId) && !TextUtils.isEmpty(payWayId)) {
            // No coupon is passed on this path, so the request carries only the price and way ids.
            createOrder(priceId, payWayId, null);
        }
    }

    //从支付页面返回后查询订单结果
    @Override
    public void onResume() {
        super.onResume();
        //再次查询是否支付过
        if (!TextUtils.isEmpty(orderNo)) {
            // orderNo is set only after createOrder succeeds, so the first resume right after
            // launch normally skips this. The query runs once the user comes back from the payment
            // app or page. Setting 0 makes an unpaid result offer the retry dialog rather than the
            // final notice.
            payStatus = 0;
            queryOrder(orderNo);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 1.创建订单，再调用支付
     */
    public void createOrder(String payPriceId, String payWayId, String couponId) {
        Map<String, String> map = new HashMap<>();
        map.put("payPriceId", payPriceId);
        map.put("payWayId", payWayId);
        // A null or empty coupon leaves the key out of the request body entirely.
        if (ObjectUtils.isNotEmpty(couponId)) {
            map.put("couponId", couponId);
        }
        // The encrypted response is decoded into OrderEntity, and RxLife disposes the subscription
        // when the activity is destroyed.
        RxHttp.postEncryptJson("api/pay/createOrder")
                .addAll(map)
                .asEncryptResponse(OrderEntity.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<OrderEntity>() {
                    @Override
                    public void accept(OrderEntity entity) throws Throwable {
                        handleOrder(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On failure orderNo stays unset, so no status query follows on resume.
                        onReloginCode(NetErrorHelper.toErrorCode(throwable));
                    }
                });
    }


    /**
     * Stores the order number before launching payment so the next onResume can query it. Pay
     * parameters take precedence over a pay URL. If neither is present nothing is launched, but
     * orderNo is still kept and will be queried.
     */
    private void handleOrder(OrderEntity o) {
        //创建订单失败
        if (ObjectUtils.isEmpty(o)) {
            return;
        }
        orderNo = o.getOrderNo();
        if (ObjectUtils.isNotEmpty(o)) {
            if (ObjectUtils.isNotEmpty(o.getPayParam())) {
                sendWechatPayRequest(o.getPayParam());
            } else if (ObjectUtils.isNotEmpty(o.getPayUrl())) {
                VipBuyWebActivity.actionStart(currentActivity, o.getPayUrl());
            }
        }
    }

    private void checkPayResult(PayResultEntity payResultEntity) {
        if (ObjectUtils.isEmpty(payResultEntity)) {
            return;
        }
        //1是成功
        if (1 == payResultEntity.getOrderStatus()) {
            showPayResult(true);
        } else {
            showPayResult(false);
        }
    }

    //查询支付宝、微信
    private void queryOrder(String orderNo) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        RxHttp.postEncryptJson("api/pay/queryOrder")
                .addAll(map)
                .asEncryptResponse(PayResultEntity.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<PayResultEntity>() {
                    @Override
                    public void accept(PayResultEntity payResultEntity) throws Throwable {
                        // On the retry path this hides the loading dialog shown by the retry
                        // confirm; the resume path shows none.
                        dismissCommonSubmiDialog();
                        checkPayResult(payResultEntity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onReloginCode(NetErrorHelper.toErrorCode(throwable));
                    }
                });
    }

    //获取配置
    @Override
    public void fetchConfig() {
        // Refreshes the shared UserModeConfig singleton so membership data is current;
        // showPayResult calls this for every result, paid or not.
        RxHttp.postEncryptJson("api/app/getConfig")
                .asEncryptResponse(UserModeConfig.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<UserModeConfig>() {
                    @Override
                    public void accept(UserModeConfig userModeConfig) throws Throwable {
                        UserModeConfig.getInstance().setUserModeConfig(userModeConfig);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onReloginCode(NetErrorHelper.toErrorCode(throwable));
                    }
                });
    }

    //显示支付结果
    private void showPayResult(boolean isSuccess) {
        //刷新数据
        fetchConfig();
        //如果出现付成功弹框
        if (isSuccess) {
            // isFinishing guards against showing a dialog on an activity that is already closing.
            if (!isFinishing()) {
                showVipSuccessDialog();
            }
        }
        else {
            // 0 (set by onResume) offers a retry dialog. 1 (set by the retry confirm) shows a
            // final notice whose confirm closes the page. A second failed check therefore ends the
            // flow instead of looping.
            if (payStatus == 0) {
                showPayDialog();
            } else if (1 == payStatus) {
                if (!isFinishing()) {
                    new XPopup.Builder(this)
                            .asConfirm("查询结果", "查询无付费成功记录，有疑问请到我的页面联系客服!", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            })
                            .show();
                }
            }
        }
    }

    private void showVipSuccessDialog() {
        // The confirm sets the VIP flag to "1" locally and closes the screen without waiting for
        // the config refresh started in showPayResult.
        PaySuccessDialog points_canceneledDialog = new PaySuccessDialog(currentActivity);
        points_canceneledDialog.setListener(new PaySuccessDialog.SuccessListener() {
            @Override
            public void doConfirm() {
                points_canceneledDialog.dismiss();
                UserModeConfig.getInstance().setVipIsValid("1");
                finish();
            }
        });
        points_canceneledDialog.show();
    }

    private void showPayDialog() {
        if (payDialog == null) {
            payDialog = new PayFailDialog(this);
        }
        // Confirm shows a loading dialog, switches payStatus to 1 and queries the current orderNo
        // again. Cancel closes the page.
        payDialog.setListener(new PayFailDialog.PayFailListener() {
            @Override
            public void doConfirm() {
                showCommonSubmitDialog("");
                payStatus = 1;
                queryOrder(orderNo);
                payDialog.dismiss();
            }

            @Override
            public void cancel() {
                finish();
            }
        });
        //活着的情况下
        if (!isFinishing()) {
            payDialog.show();
        }
    }

    //3.调用微信支付
    private void sendWechatPayRequest(OrderEntity.PayParam params) {
        // Each field is copied unchanged from the server response, including the sign, so the
        // values must stay exactly as received.
        PayReq req = new PayReq();
        req.appId = params.getAppid();
        req.partnerId = params.getPartnerid();
        req.prepayId = params.getPrepayid();
        req.nonceStr = params.getNoncestr();
        req.timeStamp = params.getTimestamp();
        req.packageValue = params.getPaypackage();
        req.sign = params.getSign();
        IWXAPI api = WXAPIFactory.createWXAPI(currentActivity, "YOUR_WECHAT_APP_ID");
        // No result callback is handled here; the outcome is learned only through the order query
        // in onResume.
        api.sendReq(req);
    }

    /**
     * Puts both ids under the keys that initData reads back.
     */
    public static void actionStart(Activity context, String priceID, String payWayID) {
        Intent starter = new Intent(context, PayActivity.class);
        starter.putExtra(PayActivity.priceIdExtra, priceID);
        starter.putExtra(PayActivity.payWayIdExtra, payWayID);
        context.startActivity(starter);
    }
}
