/*
 * Shows the membership purchase screen: a banner, a grid of products, a grid of payment ways, a
 * bottom price line and an optional coupon offer with a countdown. The chosen product and payment
 * way live in the adapters' item flags together with selectedProductIndex and selectedPayWayIndex.
 * updatePriceDisplay reads those choices along with the coupon cached in MMKVConstant.mPayCoupons.
 * Buying goes through requestOrder, which stores orderNo, sets payPending and launches WeChat pay
 * or a web pay page. onResume then queries the order through setPayAction and routes the status to
 * a success or failure dialog, and back presses may first show a coupon dialog instead of leaving.
 */
package cn.cyroro.translate.ui.member

import app.translate.AnalyticsUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.cyroro.translate.R
import cn.cyroro.translate.adapter.VipPayAdapter
import cn.cyroro.translate.adapter.VipStoreAdapter
import cn.cyroro.translate.common.UserModeConfig
import cn.cyroro.translate.databinding.ActivityNewVipBinding
import cn.cyroro.translate.entity.CouponData
import cn.cyroro.translate.entity.CouponType
import cn.cyroro.translate.entity.OrderEntity
import cn.cyroro.translate.entity.PayResultEntity
import cn.cyroro.translate.entity.PayWayEntity
import cn.cyroro.translate.entity.ProductEntity
import cn.cyroro.translate.model.CouponViewModel
import cn.cyroro.translate.model.MemberViewModel
import cn.cyroro.translate.ui.base.BaseNewActivity
import cn.cyroro.translate.ui.browser.BrowserActivity
import cn.cyroro.translate.ui.popup.CouponBackDialog
import cn.cyroro.translate.ui.popup.CouponSaleDialog
import cn.cyroro.translate.utils.MMKVConstant
import cn.cyroro.translate.ext.setOnClickNoRepeat
import cn.cyroro.translate.view.TitleBarView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.daldero.module.user.ui.LoginWXActivity
import dialog.PayFailDialog
import dialog.PaySuccessDialog
import app.helper.ObjectUtils
import app.helper.PreciseMath
import app.helper.PrefsHelper
import app.helper.QueryResultDialog
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import app.coupon.PayCouponHolder
import app.util.AppUtils

class NewVipActivity : BaseNewActivity<MemberViewModel, ActivityNewVipBinding>() {

    /**
     * Separate ViewModel for coupon lookups, created lazily on the first loadCoupons call and
     * scoped to this activity.
     */
    private val mCouponViewModel: CouponViewModel by lazy{ViewModelProvider(this)[CouponViewModel::class.java]}
    // 倒计时毫秒数
    private var countdownMillis: Long = 0

    /**
     * Registers the banner with this activity's lifecycle and fills it with three local image
     * resources, each loaded by Glide into its holder.
     */
    fun initBanner(banner: Banner<Int, BannerImageAdapter<Int>>) {
        banner.addBannerLifecycleObserver(this)
        // 设置指示器
        banner.setIndicator(CircleIndicator(this))
        val images: List<Int> =
            listOf(
                R.mipmap.ic_banner_1,
                R.mipmap.ic_banner_2,
                R.mipmap.ic_banner_3
            )
        banner.setAdapter(object : BannerImageAdapter<Int>(images) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: Int,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(this@NewVipActivity)
                        .load(data)
                        .into(holder.imageView)
                }
            })
    }

    /**
     * Index into mStoreAdapter's data; initData marks this position as selected on each new
     * product list.
     */
    var selectedProductIndex: Int = 0;

    var selectedPayWayIndex: Int = 0

    // 商品列表适配器
    val mStoreAdapter by lazy {
        VipStoreAdapter().apply {
            // A click on the already selected item does nothing. Otherwise the old item's flag is
            // cleared, the new one is set, the index moves and the list is redrawn. The bottom
            // price is then recomputed, because whether the coupon applies depends on the product.
            setOnItemClickListener { _, view, position ->
                if (selectedProductIndex != position) {
                    (this.data[selectedProductIndex] as ProductEntity).select =
                        false
                    (this.data[position] as ProductEntity).select =
                        true
                    selectedProductIndex = position
                    notifyDataSetChanged()
                    updatePriceDisplay()
                }
            }
        }
    }

    // 支付方式列表适配器
    val mPayAdapter by lazy {
        VipPayAdapter().apply {
            // Same single-selection swap as the product list, but with no price refresh, since the
            // payment way does not change the price.
            setOnItemClickListener { _, view, position ->
                if (selectedPayWayIndex != position) {
                    (this.data[selectedPayWayIndex] as PayWayEntity).isSelect =
                        false
                    (this.data[position] as PayWayEntity).isSelect =
                        true
                    selectedPayWayIndex = position
                    notifyDataSetChanged()
                }
            }
        }
    }

    // 订单号
    private var orderNo: String = ""

    /**
     * Created on the first failed check and reused afterwards; its listener is reattached each
     * time it is shown.
     */
    var confirmDialog: PayFailDialog? = null

    // 标记是否已调起支付，用于在 onResume 时校验订单状态
    private var payPending: Boolean = false

    // 微信支付
    private val api: IWXAPI by lazy {
        // Built lazily on the first launchWxPay; every PayReq is sent through this instance.
        WXAPIFactory.createWXAPI(
            this,
            "YOUR_WECHAT_APP_ID"
        )
    }

    override fun initObserver() {
        // Reacts to coupon results published by PayCouponHolder. An inactive COUPON4 opens the
        // sale dialog so the user can claim it, while an inactive COUPON3 is only cached for later
        // price displays and orders. Any other result is ignored.
        PayCouponHolder.instance.payCouponResult.observe(this) { param: CouponData.PayCoupon ->
            if(param.couponType == CouponType.COUPON4 && !param.couponActive){
                showCouponSaleDialog(param)
            }
            else if(param.couponType == CouponType.COUPON3 && !param.couponActive){
                MMKVConstant.mPayCoupons = param
            }
        }
    }

    /**
     * 调起支付的类型
     */
    private var payAction: Int = -1

    /**
     * Source tag for analytics events; the launcher always puts this extra, empty by default, and
     * an empty tag skips the tagged events.
     */
    private val mAgent: String by lazy {
        intent.getStringExtra("agent")!!
    }

    /**
     * Tracks the screen view and sets up the immersive title bar with the agreement link on the
     * right. It then builds the banner and the two lists before loading data, which needs the
     * adapters attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        AnalyticsUtils.trackEvent("Inner_vip")
        if (mAgent.isNotEmpty()) {
            AnalyticsUtils.trackEvent(String.format("%s_vip", mAgent))
        }
        // 设置状态栏和标题栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mBind.titleBar)
            .init()

        val banner: Banner<Int, BannerImageAdapter<Int>> = findViewById(R.id.banner)!!
        initBanner(banner)

        mBind.titleBar.setRightText("《会员服务协议》")
        mBind.titleBar.setRightTextSize(12)
        mBind.titleBar.setRightTextColor(Color.parseColor("#999999"))
        mBind.titleBar.setTitleBarClickListener(object : TitleBarView.TitleBarListener {
            override fun leftClick() {
                onBackPressed()
            }

            override fun rightClick() {
                BrowserActivity.actionStart(
                    this@NewVipActivity,
                    "http://www.translator.example/html/pay_translate.html", "会员服务协议"
                )
            }
        })

        // 初始化RecyclerView
        initRecyclerViews()

        // 初始化数据
        initData()
    }

    override fun onBindViewClick() {
        mBind.btnCreateConfirm.setOnClickNoRepeat{
            if (mAgent.isNotEmpty()) {
                AnalyticsUtils.trackEvent(String.format("%s_vip_buy", mAgent))
            }
            val config =
                UserModeConfig.getInstance()
            // A missing config counts as not being in user mode.
            val isUserMode: Boolean = config?.isEnableVipLogin ?: false
            // In user mode the button only opens WeChat login, and no order is created.
            if (isUserMode) {
                LoginWXActivity.startActivity()
            } else {
                val coupon: CouponData.PayCoupon? =
                    MMKVConstant.mPayCoupons
                // With no cached coupon, a COUPON3 lookup starts, but this order still goes out
                // without a coupon; the result only reaches the cache later through initObserver.
                if (coupon == null) {
                    mCouponViewModel.loadCoupons(CouponType.COUPON3)
                }

                val product = mStoreAdapter.data[selectedProductIndex] as ProductEntity

                val payWay = mPayAdapter.data[selectedPayWayIndex] as PayWayEntity

                // 创建订单
                var couponId = ""
                // The coupon id is sent only when the coupon is active and the truncated discount
                // price reaches its minimum. Example: price 30 with minimum 20 sends the id, while
                // price 15 sends an empty id.
                if (coupon != null && coupon.couponActive) {
                    if (product.discountPrice.toInt() >= coupon.configJson.minPrice.toInt()) {
                        couponId = coupon.id.toString()
                    }
                }
                requestOrder(product.id, payWay.id, couponId)
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerViews() {
        // 商品列表
        val rlvStore = findViewById<RecyclerView>(R.id.rlv_store_list)!!
        // Products are laid out in three columns and payment ways in two.
        rlvStore.layoutManager = GridLayoutManager(this, 3)
        rlvStore.adapter = mStoreAdapter

        // 支付方式列表
        val rlvPay = findViewById<RecyclerView>(R.id.rlv_pay_list)!!
        rlvPay.layoutManager = GridLayoutManager(this, 2)
        rlvPay.adapter = mPayAdapter
    }

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * 初始化数据
     */
    fun initData() {
        // 加载优惠券（优先使用缓存，缓存不存在时重新查询）
        ensureCouponLoaded()

        // 获取会员价格
        mViewModel.getPrice()?.observe(this) { memberEntity ->
            if (memberEntity.payPrices.isEmpty() || memberEntity.payWays.isEmpty()) {
                // With no products or no payment ways there is nothing to buy, so the screen
                // closes.
                finish()
                return@observe
            }

            // 设置选中状态
            memberEntity.payPrices[selectedProductIndex].select = true
            // Flags are set on the fresh lists before they are handed over, so the remembered
            // indices show as selected.
            memberEntity.payWays[selectedPayWayIndex].isSelect = true

            // Once the adapters hold data, updatePriceDisplay no longer returns early and can show
            // a price.
            mStoreAdapter.setNewInstance(memberEntity.payPrices)
            mPayAdapter.setNewInstance(memberEntity.payWays)

            // 初始化价格显示
            updatePriceDisplay()
        }
    }

    /**
     * 确保优惠券已加载，优先从缓存获取
     */
    private fun ensureCouponLoaded() {
        // 直接使用缓存，缓存不存在时重新查询
        val cached = MMKVConstant.mPayCoupons
        // With no cached coupon, a COUPON4 lookup starts and initObserver handles its result;
        // otherwise the cached coupon is shown right away.
        if (cached == null) {
            mCouponViewModel.loadCoupons(CouponType.COUPON4)
        } else {
            refreshCouponSale()
        }
    }

    /**
     * 刷新优惠券显示
     */
    private fun refreshCouponSale() {
        val coupon: CouponData.PayCoupon? =
            MMKVConstant.mPayCoupons
        // Only an active coupon gets the offer block; an inactive or missing one hides it.
        if (coupon != null && coupon.couponActive) {
            // 有优惠券，显示相关UI
            mBind.rlMemberCouponSale.visible()
            mBind.tvCouponRemark.text = coupon.configJson.remark
            // This must be set before the lazy timer is first touched two lines below, because the
            // timer reads countdownMillis only when it is created. Later calls restart that same
            // timer.
            countdownMillis = coupon.downMillis()
            // 启动倒计时
            mCountDownTimer.start()
            val couponPrice: String = AppUtils.formatPrice(coupon.money, 0)
            SpanUtils.with(mBind.tvCouponPrice)
                .append("￥")
                .append(couponPrice)
                .setFontSize(41, true)
                .create()
        } else {
            // 无优惠券或无效，隐藏优惠券UI
            mBind.rlMemberCouponSale.gone()
        }
        // 刷新价格显示
        updatePriceDisplay()
    }

    /**
     * 更新价格显示
     */
    private fun updatePriceDisplay() {
        // Before getPrice delivers, both lists are empty and the selected index cannot be read, so
        // the whole bottom price line is hidden.
        if (mStoreAdapter.data.isEmpty() || mPayAdapter.data.isEmpty()) {
            mBind.tvBottomCouponPrice.gone()
            mBind.tvBottomOriginalPrice.gone()
            mBind.tvBottomAllPrice.gone()
            return
        }
        mBind.tvBottomAllPrice.visible()
        // 获取当前选中的商品
        val selectedProduct =
            mStoreAdapter.data[selectedProductIndex] as ProductEntity
        // 检查优惠券
        val coupon: CouponData.PayCoupon? =
            MMKVConstant.mPayCoupons
        var priceToShow = ""
        if (coupon != null && coupon.couponActive) {
            // The coupon applies only when the truncated discount price reaches the truncated
            // coupon minimum.
            if (selectedProduct.discountPrice.toInt() < coupon.configJson.minPrice.toInt()) {
                // 优惠券最小金额不满足，使用折扣价
                priceToShow = selectedProduct.discountPrice
                mBind.tvBottomCouponPrice.gone()
                mBind.tvBottomOriginalPrice.gone()
            } else {
                // Example: discount price 30 and coupon money 10 show the difference 30 minus 10
                // as the total, 10 in the reduction label and 30 struck through as the original
                // price.
                priceToShow = PreciseMath.subtractToString(selectedProduct.discountPrice,coupon.money,0)
                mBind.tvBottomCouponPrice.visible()
                mBind.tvBottomOriginalPrice.visible()
                mBind.tvBottomCouponPrice.text = String.format("已减%s元", AppUtils.formatPrice(coupon.money, 0))
                SpanUtils.with(mBind.tvBottomOriginalPrice)
                    .append("原价：")
                    .setStrikethrough()
                    .append(AppUtils.formatPrice(selectedProduct.discountPrice, 0))
                    .setStrikethrough()
                    .create()
            }
            SpanUtils.with(mBind.tvBottomAllPrice)
                .append("¥")
                .append(AppUtils.formatPrice(priceToShow, 0))
                .setFontSize(40, true)
                .create()
        } else {
            // 无优惠券，使用折扣价格
            priceToShow = selectedProduct.discountPrice
            mBind.tvBottomCouponPrice.gone()
            mBind.tvBottomOriginalPrice.gone()

            // Without a usable coupon, the plain discount price is shown and both coupon labels
            // stay hidden.
            SpanUtils.with(mBind.tvBottomAllPrice)
                .append("¥")
                .append(AppUtils.formatPrice(priceToShow, 0))
                .setFontSize(40, true)
                .create()
        }
    }

    /**
     * 显示优惠券到期提醒弹窗
     */
    private fun showCouponSaleDialog(coupon: CouponData.PayCoupon) {
        // Back presses and outside touches cannot dismiss this dialog, so it closes only through
        // its listener.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(CouponSaleDialog(
                this,
                coupon,
                object : CouponSaleDialog.CouponActionListener {
                    // Claiming orders the first product, not the selected one, with this coupon's
                    // id; if that slot is null, the offer is only refreshed.
                    override fun onConfirm() {
                        //立即领取优惠券
                        val product =
                            mStoreAdapter.data[0] as ProductEntity?
                        val payWay =
                            mPayAdapter.data[selectedPayWayIndex] as PayWayEntity

                        // 创建订单
                        if (product != null) {
                            requestOrder(product.id, payWay.id, coupon.id.toString())
                        } else {
                            refreshCouponSale()
                        }
                    }

                    override fun onFinish() {
                        // 刷新显示
                        refreshCouponSale()
                    }
                }
            )).show()
    }

    // 倒计时
    private val mCountDownTimer: CountDownTimer by lazy {
        CouponCountDownTimer(
            this@NewVipActivity,
            countdownMillis
        )
    }

    /**
     * Callers pass the product id as id and the payment way id as id2; an empty couponPriceId
     * creates an order without a coupon.
     */
    private fun requestOrder(
        id: String,
        id2: String,
        couponPriceId: String = ""
    ) {
        // The catch covers only errors thrown while starting the request and attaching the
        // observer, not errors inside the observer callback.
        try {
            mViewModel.creatOrder(id, id2, couponPriceId)?.observe(this@NewVipActivity,{
                // This runs before the emptiness check, so it counts every order response,
                // including empty ones.
                PrefsHelper.put("pay_count_not_vip",PrefsHelper.getInt("pay_count_not_vip")+1)

                if (ObjectUtils.isEmpty(it)) {
                    return@observe
                }
                // orderNo and payPending are what checkPendingPayment reads when the user returns
                // from the payment app or page.
                orderNo = it.orderNo
                //调起支付或者跳转支付页面
                payPending = true;
                if (ObjectUtils.isNotEmpty(it)) {
                    // Native WeChat parameters take precedence over a pay URL; with neither,
                    // nothing is launched, though payPending stays set.
                    if (ObjectUtils.isNotEmpty(it.payParam)) {
                        launchWxPay(it.payParam)
                    } else if (ObjectUtils.isNotEmpty(it.payUrl)) {
                        VipBuyWebActivity.actionStart(this@NewVipActivity, it.payUrl)
                    }
                }
            })

        } catch (e: Exception) {
            ToastUtils.showShort("会员信息异常，请稍后重试!");
        }
    }

    /**
     * Copies the order's pay fields one by one into a WeChat PayReq; the outcome reaches this
     * screen only through the order query triggered in onResume.
     */
    private fun launchWxPay(payParam: OrderEntity.PayParam) {
        val weChatReq = PayReq()
        weChatReq.appId = payParam.appid
        weChatReq.partnerId = payParam.partnerid
        weChatReq.prepayId = payParam.prepayid
        weChatReq.nonceStr = payParam.noncestr
        weChatReq.timeStamp = payParam.timestamp
        weChatReq.packageValue = payParam.paypackage
        weChatReq.sign = payParam.sign
        api.sendReq(weChatReq)
    }

    /**
     * Its confirm re-queries with payAction 1, so a second failure shows the query-result dialog
     * instead of this one. Cancel does nothing.
     */
    private fun showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog =
                PayFailDialog(this)
        }
        confirmDialog?.setListener(object : PayFailDialog.PayFailListener {
            override fun cancel() {

            }

            override fun doConfirm() {
                setPayAction(1)
                confirmDialog?.dismiss()
            }

        })
        if (!isFinishing) {
            confirmDialog?.show()
        }

    }

    /**
     * Clears the cached coupon and shows the success dialog on the top activity. On confirm, it
     * marks the user as VIP and closes this screen.
     */
    private fun showVipSuccessDialog() {
        // 清除用户优惠券
        MMKVConstant.mPayCoupons = null
        val successDialog = PaySuccessDialog(
            ActivityUtils.getTopActivity()
        )
        successDialog.setListener {
            successDialog.dismiss()
            UserModeConfig.getInstance().setVipIsValid("1")
            finish()
        }
        successDialog.show()
    }

    /**
     * payAction records who asked: 0 for the automatic check in onResume, 1 for the retry from the
     * fail dialog. showPayResult chooses the failure UI by this value, and the coupon block is
     * refreshed after each answer.
     */
    private fun setPayAction(payAction: Int) {
        this.payAction = payAction
        mViewModel.queryOrder(orderNo)?.observe(this@NewVipActivity) {
            handlePayResult(it)
            refreshCouponSale()
        }
    }

    private fun handlePayResult(it: PayResultEntity) {
        onPayResult(it)
    }

    private fun onPayResult(it: PayResultEntity): Unit {
        if (ObjectUtils.isEmpty(it)) {
            return
        }
        // Only status 1 counts as paid; every other status goes down the failure path.
        if (1 == it.orderStatus) {
            showPayResult(true)
        } else {
            // 其它状态代表支付失败
            showPayResult(false)
        }
    }

    private fun showPayResult(isSuc: Boolean) {
        if (isSuc) {
            if (mAgent.isNotEmpty()) {
                AnalyticsUtils.trackEvent(String.format("%s_vip_buy_success", mAgent))
            }
            if (!isFinishing) {
                showVipSuccessDialog()
            }
        } else {
            // With payAction at -1, meaning no query has run yet, a failure shows nothing.
            if (payAction == 0) {
                showConfirmDialog()
            } else if (1 == payAction && !isFinishing) {
                QueryResultDialog.getInstance()
                    .showQueryResult(this)
            }
        }
    }

    /**
     * VIPs, users without a cached coupon and presses while the view model reports loading leave
     * at once. An inactive coupon reopens the sale dialog. An active one shows a dialog comparing
     * the first product's price with and without the coupon.
     */
    override fun onBackPressed() {
        // 有优惠券优先弹出优惠券弹窗
        val coupon: CouponData.PayCoupon? =
            MMKVConstant.mPayCoupons
        // 检查用户是否为会员
        if (AppUtils.checkVipPermission(false, "", false)) {
            super.onBackPressed()
            return
        }
        if (coupon == null || mViewModel.isLoading()) {
            super.onBackPressed()
            return;
        }
        if (!coupon.couponActive) {
            showCouponSaleDialog(coupon)
            return
        }

        val product =
            mStoreAdapter.data[0] as ProductEntity

        val name1 = String.format(
            "%s ¥%s",
            product.name,
            AppUtils.formatPrice(product.discountPrice, 0)
        )
        // Example: discount price 30 and coupon money 10 put 30 in name1 and 20 in name2.
        val discountPriceStr =
            PreciseMath.subtractToString(product.discountPrice, coupon.money, 0)
        val name2 = String.format(
            "%s ¥%s",
            product.name,
            AppUtils.formatPrice(discountPriceStr, 0)
        )

        XPopup.Builder(this)
            .asCustom(
                CouponBackDialog(this,
                coupon,
                name1,
                name2,
                object : CouponBackDialog.Callback2 {
                // Pays for the first product with this coupon through the currently selected
                // payment way.
                override fun onConfirm(
                ) {
                    //发起支付
                    val payWay =
                        mPayAdapter.data[selectedPayWayIndex] as PayWayEntity
                    // 创建订单
                    requestOrder(product.id, payWay.id, coupon.id.toString())
                }

                override fun onFinish() {
                    finish()
                }
            })
            ).show()
        // Loading is marked after the dialog is shown, so a later back press, while isLoading()
        // reports it, leaves directly.
        mViewModel.setLoading(true)
    }


    override fun onResume() {
        super.onResume()
        // Returning from WeChat or the pay web page lands here and triggers the order status
        // check.
        checkPendingPayment()
    }

    private fun checkPendingPayment() {
        // No order has been created yet, so there is nothing to check.
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        if (payPending) {
            setPayAction(0)
        }
        // Cleared after one check, so later resumes do not query the same order again.
        payPending = false
    }

    companion object launcher {
        fun start(activity: Activity) {
            startWithAgent(activity)
        }

        @JvmOverloads
        fun startWithAgent(activity: Activity, agent: String = "") {
            val intent = Intent(activity, NewVipActivity::class.java)
            intent.putExtra("agent", agent)
            ActivityUtils.startActivity(intent)
        }
    }
}
