/*
 * Fetches membership prices, creates payment orders and queries payment status through encrypted
 * JSON POST requests, each decoded by EncryptResponseParser. Each request method wraps its work in
 * rxHttpRequestCallBack and posts the decoded entity into the nullable LiveData it returns. A
 * queried order with status 1 makes the app config reload before the result is posted.
 */
package cn.cyroro.translate.model

import androidx.lifecycle.MutableLiveData
import cn.cyroro.translate.common.UserModeConfig
import cn.cyroro.translate.entity.MemberEntity
import cn.cyroro.translate.entity.OrderEntity
import cn.cyroro.translate.entity.PayResultEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import app.net.parser.EncryptResponseParser
import rxhttp.retry
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class MemberViewModel : BaseViewModel() {

    /**
     * 加载状态标识
     */
    private var loading = false

    /**
     * Only callers change this flag; none of the requests here set or clear it.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun isLoading(): Boolean {
        return loading
    }

    /**
     * Sends no parameters and posts the decoded price data.
     */
    fun getPrice(): MutableLiveData<MemberEntity>? = rxHttpRequestCallBack {
        onRequest = {
            val entity = RxHttp.postEncryptJson("api/order/getPrice")
                .toAwait(EncryptResponseParser<MemberEntity>(typeOf<MemberEntity>().javaType))
                .await()
            resultData?.postValue(entity)
        }
    }

    fun creatOrder(
        payPriceId: String,
        payWayId: String,
        couponId: String = ""
    ): MutableLiveData<OrderEntity>? = rxHttpRequestCallBack {
        onRequest = {
            val map = mutableMapOf<String, String>()
            map["payPriceId"] = payPriceId
            map["payWayId"] = payWayId

            if (couponId.isNotEmpty()) {
                // The default empty couponId leaves this key out of the body instead of sending an
                // empty value.
                map["couponId"] = couponId
            }

            val entity = RxHttp.postEncryptJson("api/pay/createOrder")
                .addAll(map)
                .toAwait(EncryptResponseParser<OrderEntity>(typeOf<OrderEntity>().javaType))
                .await()
            resultData?.postValue(entity)
        }
    }


    fun queryOrder(orderNo: String): MutableLiveData<PayResultEntity>? = rxHttpRequestCallBack {
        onRequest = {
            val entity = RxHttp.postEncryptJson("api/pay/queryOrder")
                .add("orderNo", orderNo)
                .toAwait(EncryptResponseParser<PayResultEntity>(typeOf<PayResultEntity>().javaType))
                .await()

            if (entity.orderStatus == 1) {
                // The config request is retried up to 3 times, 300 ms apart; if it still throws,
                // the payment result below is never posted.
                val userModeConfig =
                    RxHttp.postEncryptJson("api/app/getConfig")
                        .toAwait(EncryptResponseParser<UserModeConfig>(typeOf<UserModeConfig>().javaType))
                        .retry(3, 300)
                        .await()
                // Stored before posting, so observers of the payment result read the updated
                // config.
                UserModeConfig.getInstance().setUserModeConfig(userModeConfig)
            }

            resultData?.postValue(entity)
        }
    }

}
