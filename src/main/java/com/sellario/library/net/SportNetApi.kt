/*
 * Wraps each remote operation of the app in a single function on a singleton object. Each function
 * takes the service interface from ApiClient, calls the matching endpoint to get an RxJava
 * Observable, and passes that Observable to NetClient's startNet together with a response
 * listener. The listener wraps the caller's ResultCallback, ResponseObserver or lambda, so results
 * reach the caller only through that wrapper; a few calls hand startNet a listener built with no
 * caller at all. The object holds no fields of its own, so calls do not depend on each other or on
 * their order. A few functions pick between two endpoints from a type or status argument. The
 * venue-list and time-list helpers chain through private functions and callback adapters before
 * they reach startNet.
 */
package com.sellario.library.net

import androidx.collection.arrayMapOf
import com.sellario.library.model.CostSchemeBean
import com.sellario.library.model.CouponDetailModel
import com.sellario.library.model.CouponSortParams
import com.sellario.library.model.DynamicData
import com.sellario.library.model.HomeRequest
import com.sellario.library.model.PageRequest
import com.sellario.library.model.PlaceData
import com.sellario.library.model.PlaceListRequest
import com.sellario.library.model.PlacePriceRequest
import com.sellario.library.model.RoomTokenEntity
import com.sellario.library.model.SportTypeInfo
import com.sellario.library.model.SportTypeRequest
import com.sellario.library.model.TeacherListRequest
import com.sellario.library.model.UpdateFeedRequest
import com.sellario.library.model.UserInfoData
import com.sellario.library.model.TeacherData
import com.sellario.library.model.TimeData
import com.sellario.library.model.UpdateVersion
import com.sellario.library.model.UserBaseData
import com.sellario.library.net.model.ActivityOrderCreateParams
import com.sellario.library.net.model.OrderCreateParams
import com.sellario.library.net.model.OrderListParams
import com.sellario.library.net.model.StadiumDetailQueryParams
import com.sellario.library.net.model.TakeOrderListParams
import com.sellario.library.net.model.WithdrawalParams

import io.reactivex.Observable

/**
 * Every public function builds one request and starts it at once without returning a result. With
 * the safe call after getApi, a null service object becomes a null Observable argument to startNet
 * instead of throwing in this object.
 */
object SportNetApi {



    /**
     * 用户登录
     */
    fun phoneLogin(phone: String?, code: String?, listen: ResultCallback<*>) {
        // The login reply reaches the caller only through UserBaseListener, which wraps listen.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.phoneLogin(phone, code),
            UserBaseListener(listen)
        )
    }

    /**
     * 一键登录
     */
    fun oneClickLogin(token: String?, listen: ResultCallback<*>) {
        // Same pattern as phoneLogin, but only the token is sent, and the reply goes through
        // UserBaseDataForwarder.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.oneClickLogin(token),
            UserBaseDataForwarder(listen)
        )
    }

    /**
     * 用户数据
     */
    fun userData(listen: ResultCallback<*>?) {
        // listen may be null here, unlike in the login calls; it is handed to UserInfoListener
        // unchanged.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.userData(),
            UserInfoListener(listen)
        )
    }

    /**
     * 更新手机号
     */
    fun updatePhone(
        phone: String? = "",
        code: String? = "",
        listen: ResultCallback<*>?
    ) {
        // phone and code default to empty strings when omitted, but an explicit null is still
        // accepted and sent as is.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.updatePhone(phone, code),
            NullableForwardingListener(listen)
        )
    }

    /**
     * 获取首页数据
     */
    fun homeList(request: HomeRequest, listen: ResultCallback<*>?) {
        // The whole HomeRequest goes to the endpoint as one argument, and HomeListListener adapts
        // the reply for listen.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.homeList(request), HomeListListener(
                listen
            )
        )
    }




    /**
     * 获取动态列表，type 为 0 时取动态，否则取点赞列表
     */
    fun feedList(
        status: String? = "",
        userId: String? = "",
        current: Int,
        pageSize: Int = 20,
        type: Int,
        listen: ResultCallback<*>
    ) {
        // Both branches are typed to the same response shape, a list of DynamicData, so one
        // forwarder can handle either endpoint.
        val api: Observable<BaseResponseModel<List<DynamicData>>>? = if (type == 0) {
            // Example: type 0 with current 2 and the default page size sends status, userId, 2 and
            // 20 to feedList.
            ApiClient.getInstance().getApi(ApiService::class.java)
                ?.feedList(status, userId, current, pageSize)
        } else {
            // Any type other than 0 calls likeList with status alone; userId, current and pageSize
            // are then ignored.
            ApiClient.getInstance().getApi(ApiService::class.java)
                ?.likeList(status)
        }
        // The same DynamicDataListForwarder receives whichever Observable was chosen above.
        NetClient.getInstance().startNet(
            api,
            DynamicDataListForwarder(listen)
        )
    }

    /**
     * 球场动态列表
     */
    fun golfFeedList(
        stadiumName: String,
        current: Int,
        pageSize: Int = 20,
        listen: ResultCallback<*>
    ) {
        // pageSize defaults to 20; the stadium name, page and size go to the endpoint by position.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)
                ?.golfFeedList(stadiumName, current, pageSize),
            DynamicListListener(listen)
        )
    }


    /**
     * Chooses between the general venue search and the favourites endpoint. In the shown code it
     * is called only from homePlaceList, which has already blanked "收藏" inside request and passes
     * the original status separately for this decision.
     */
    private fun placeList(
        request: PlaceListRequest,
        status: String?,
        listen: ResultCallback<*>?
    ) {
        // Declared var so the favourites branch below can replace it; the general search sends the
        // full request object.
        var api: Observable<BaseResponseModel<List<PlaceData>>>? =
            ApiClient.getInstance().getApi(ApiService::class.java)
                ?.placeList(
                    request
                )
        // 收藏列表改走收藏接口
        if (status == "收藏") {
            // The favourites endpoint takes only the sport type from the request, with null sent
            // as an empty string; paging, city and coordinates are not sent.
            api = ApiClient.getInstance().getApi(ApiService::class.java)
                ?.collectPlaceList(
                    request.sportType ?: ""
                )
        }
        // When called from homePlaceList, listen is already a PlaceListForwarder, so the reply
        // passes through two wrappers before it reaches the caller.
        NetClient.getInstance().startNet(
            api,
            PlaceListListener(listen)
        )
    }

    /**
     * 获取场馆详情
     */
    fun placeDetail(
        queryParams: StadiumDetailQueryParams,
        listen: ResultCallback<*>
    ) {
        // The query object is sent whole, and PlaceDataListener adapts the reply.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.placeDetail(queryParams),
            PlaceDataListener(listen)
        )
    }

    /**
     * 获取价格方案
     */
    fun venuePrice(
        request: PlacePriceRequest,
        listen: ResultCallback<*>
    ) {
        // The listener class here is named by its full package path.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(
                ApiService::class.java
            ).venuePrice(request), com.sellario.library.net.StadiumCallback(listen)
        )
    }

    /**
     * 预约场馆
     */
    fun orderCreate(
        order: OrderCreateParams,
        listen: ResultCallback<*>
    ) {
        // All order fields travel in one OrderCreateParams object, unlike createOrder below.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.orderCreate(order),
            OrderPayInfoForwarder(listen)
        )
    }

    /**
     * Creates an order from ten separate string fields, each defaulting to an empty string.
     */
    fun createOrder(
        stadiumId: String? = "",
        date: String? = "",
        startTime: String? = "",
        endTime: String? = "",
        userId: String? = "",
        num: String? = "",
        amount: String? = "",
        mobile: String? = "",
        schemeIds: String? = "",
        couponId: String? = "",
        listen: ResultCallback<*>
    ) {
        // The argument order must match the endpoint's parameter order; all ten are strings, so a
        // swap would still compile.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.createOrder(
                stadiumId,
                date,
                startTime,
                endTime,
                userId,
                num,
                amount,
                mobile,
                schemeIds,
                couponId
            ),
            OrderItemCallback(listen)
        )
    }

    /**
     * 再来一单，返回结果先经 AgainOneOrderMapper 转换
     */
    fun againOneOrder(
        orderId: Int,
        orderType: Int,
        position: Int,
        listen: ResultCallback<*>
    ) {
        // Held separately so that map can be applied before the request starts; it is null if
        // getApi yields null.
        val observable = ApiClient.getInstance().getApi(ApiService::class.java)
            ?.againOneOrder(orderId, orderType)
        // AgainOneOrderMapper transforms each emitted response before AgainOneOrderListener sees
        // it. position goes only to the mapper and is never sent to the server. A null observable
        // stays null through the safe call on map.
        NetClient.getInstance().startNet(
            observable?.map(AgainOneOrderMapper(position)),
            AgainOneOrderListener(listen)
        )
    }

    /**
     * Sends only the order id; the reply goes to DirectObjectForwarder.
     */
    fun orderRecall(
        orderId: String?,
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.orderRecall(orderId),
            DirectObjectForwarder(listen)
        )
    }

    /**
     * orderCancel, scanOrderCancel and cancelOrder each call a different endpoint with a different
     * listener, so choosing among them changes both the server call and the reply handling.
     */
    fun orderCancel(
        orderId: String?,
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.orderCancel(orderId),
            RawObjectForwarder(listen)
        )
    }

    /**
     * Takes the same single order id as orderCancel, but calls the scan endpoint.
     */
    fun scanOrderCancel(
        orderId: String?,
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.scanOrderCancel(orderId),
            ScanOrderCancelListener(listen)
        )
    }

    /**
     * 约课订单详情
     */
    fun orderDetail(
        orderId: String?,
        listen: ResultCallback<*>
    ) {
        // The reply is adapted by OrderItemForwarder for listen.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.orderDetail(orderId),
            OrderItemForwarder(listen)
        )
    }

    /**
     * Unlike orderCancel, orderId defaults to an empty string when omitted.
     */
    fun cancelOrder(
        orderId: String? = "",
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.cancelOrder(orderId),
            DelegatingListener(listen)
        )
    }
    /**
     * 场馆设施
     */
    fun fetchStadiumFacilities(
        stadiumId: Int,
        listen: ResultCallback<*>?
    ) {
        // stadiumId is an Int here, while most ids in this object are strings.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.fetchStadiumFacilities(stadiumId),
            StringListResultListener(listen)
        )
    }

    /**
     * 订单列表
     */
    fun orderList(
        params: OrderListParams,
        listen: ResultCallback<*>
    ) {
        // This overload takes OrderListParams and calls sportOrderList; the PageRequest overload
        // below calls orderList. The argument type alone selects the endpoint.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(
                ApiService::class.java
            )?.sportOrderList(params),
            OrderItemListRelayForwarder(listen)
        )
    }

    /**
     * Chosen by a PageRequest argument; listen may be null here, unlike in the OrderListParams
     * overload.
     */
    fun orderList(
        request: PageRequest,
        listen: ResultCallback<*>?
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(
                ApiService::class.java
            )?.orderList(request),
            CoachOrderListForwarder(listen)
        )
    }

    /**
     * The params object is sent whole, and TakeOrderListForwarder adapts the reply.
     */
    fun takeOrderList(
        params: TakeOrderListParams,
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(
                ApiService::class.java
            )?.takeOrderList(params),
            TakeOrderListForwarder(listen)
        )
    }

    /**
     * orderId defaults to an empty string; state is sent as an Int alongside it, unchanged.
     */
    fun teacherAcceptOrder(
        orderId: String? = "",
        state: Int,
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)
                ?.teacherAcceptOrder(orderId, state),
            AcceptOrderListener(listen)
        )
    }

    /**
     * pageSize is turned into a string before sending, while page stays an Int. Example:
     * activityStatus "1", page 3 and the default size send "1", "20" and 3.
     */
    fun myActivityOrderList(
        activityStatus: String,
        pageSize: Int = 20,
        page: Int,
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(
                ApiService::class.java
            )?.myActivityOrderList(activityStatus, pageSize.toString(), page),
            OrderItemListCallback(listen)
        )
    }

    /**
     * 官方信息（活动信息）
     */
    fun activityList(
        request: PageRequest,
        listen: ResultCallback<*>?
    ) {
        // Shares the PageRequest type with platformList, but uses a different endpoint and
        // listener.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.activityList(request),
            MessageOfficialListForwarder(listen)
        )
    }

    /**
     * 获取官方消息
     */
    fun fetchOfficialOrSystemMessage(
        msgType:Int,
        current: Int,pageSize:Int=20, listen: ResultCallback<*>?
    ) {
        // msgType, current and pageSize (default 20) go to the endpoint unchanged and in that
        // order.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.fetchOfficialOrSystemMessage(msgType,current, pageSize),
            OfficialMessageListListener(listen)
        )
    }


    /**
     * 消息通知数据量
     */
    fun noticeCount(listen: ResultCallback<*>?) {
        // Takes no arguments; NoticeCountCallback adapts the reply.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(
                ApiService::class.java
            )?.noticeCount(),
            NoticeCountCallback(listen)
        )
    }

    /**
     * 官方信息（平台列表）
     */
    fun platformList(
        request: PageRequest,
        listen: ResultCallback<*>?
    ) {
        // Same request type as activityList; only the endpoint and the listener differ.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.platformList(request),
            OfficialMessageBeanListListener(listen)
        )
    }

    /**
     * The whole params object is sent, and the reply is handled by StringForwarder.
     */
    fun activityOrderCreate(
        order: ActivityOrderCreateParams,
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.activityOrderCreate(order),
            StringForwarder(listen)
        )
    }

    /**
     * Takes a ResponseObserver rather than a ResultCallback, and wraps it in
     * OrderItemSafeForwarder.
     */
    fun fetchActivityRegistrationById(
        msgId: String,
        listen: ResponseObserver<*>?
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.fetchActivityRegistrationById(msgId),
            OrderItemSafeForwarder(listen)
        )
    }

    /**
     * 活动详情
     */
    fun fetchActivityDetail(msgId: String, listen: ResponseObserver<*>?) {
        // Like fetchActivityRegistrationById, this takes a nullable ResponseObserver.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.fetchActivityDetail(msgId),
            ActivityDetailSafeForwarder(listen)
        )
    }

    /**
     * 支付活动订单
     */
    fun payActivityOrder(id: String, payType: Int, listen: ResultCallback<*>) {
        // Sends the id and payType unchanged; the reply goes to StringDirectForwarder.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(
                ApiService::class.java
            )?.payActivityOrder(id, payType),
            StringDirectForwarder(listen)
        )
    }

    /**
     * 支付课程订单
     * @param id 支付业务单号
     * @param payType 支付类型
     */
    fun payOrder(
        id: String,
        payType: Int,
        listen: ResultCallback<*>
    ) {
        // Same arguments as payActivityOrder, but a different endpoint and StringPlainForwarder as
        // listener.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(
                ApiService::class.java
            )?.payOrder(id, payType),
            StringPlainForwarder(listen)
        )
    }
    /**
     * 动态举报
     */
    fun dynamicReport(
        type: String? = "", content: String?
    ) {
        // Takes no caller callback: the reply goes to an EmptyCallback created here, so the caller
        // gets no result.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.dynamicReport(type, content),
            EmptyCallback()
        )
    }

    /**
     * 会员动态举报
     */
    fun memberReport(
        memberId: String? = "", content: String?
    ) {
        // Also takes no caller callback; the reply goes to an EmptyFailureCallback created here.
        NetClient.getInstance()
            .startNet(
                ApiClient.getInstance().getApi(ApiService::class.java)
                    ?.memberReport(memberId, content),
                EmptyFailureCallback()
            )
    }

    /**
     * couponInfoId is an Int; the reply goes to StringSafeForwarder.
     */
    fun fetchCoupon(
        couponInfoId: Int,
        listen: ResponseObserver<*>?
    ) {
        // The listen argument is nullable and is wrapped unchanged.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.fetchCoupon(couponInfoId),
            StringSafeForwarder(listen)
        )
    }

    /**
     * 查询优惠券详情
     */
    fun fetchCouponDetailById(
        id: Int,
        listen: ResponseObserver<*>?
    ) {
        // This function calls the queryCouponDetail endpoint, not a method named after itself.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.queryCouponDetail(id),
            CouponInfoSafeForwarder(listen)
        )
    }

    /**
     * 可用优惠券列表
     * @param type 订单类型，5 为活动
     */
    fun fetchOrderCouponList(
        type: Int, orderQueryParams: CouponSortParams,
        listen: ResponseObserver<*>?,
    ) {
        // Example: type 5 calls fetchActivityCouponList; 1 or any other value calls
        // fetchOrderCouponList, with the same params in both cases.
        val observable: Observable<BaseResponseModel<List<CouponDetailModel>>>? = if (type == 5)
            ApiClient.getInstance().getApi(ApiService::class.java)
                ?.fetchActivityCouponList(orderQueryParams)
        else
            ApiClient.getInstance().getApi(ApiService::class.java)
                ?.fetchOrderCouponList(orderQueryParams)
        // Both branches feed the same CouponDetailListListener.
        NetClient.getInstance().startNet(
            observable,
            CouponDetailListListener(listen)
        )
    }

    /**
     * 优惠券信息列表
     */
    fun fetchCouponList(
        params: CouponSortParams,
        listen: ResponseObserver<*>?
    ) {
        // The sort params object is sent whole; CouponDetailListSafeForwarder adapts the reply.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.fetchCouponList(params),
            CouponDetailListSafeForwarder(listen)
        )
    }

    /**
     * Takes no request arguments; the caller's listen is required here.
     */
    fun accountRemaining(listen: ResultCallback<*>) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.accountRemaining(),
            AccountRemainingForwarder(listen)
        )
    }

    /**
     * content defaults to an empty string; the reply goes to PassthroughObjectForwarder.
     */
    fun addFeedback(
        content: String? = "",
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.addFeedback(content),
            PassthroughObjectForwarder(listen)
        )
    }

    /**
     * Takes no arguments or callback; it always sends the same fixed literal, and the reply is
     * dropped by StringIgnoringCallback.
     */
    fun loadPost() {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.loadPost("13000000000"),
            StringIgnoringCallback()
        )
    }

    /**
     * Counterpart of removeLabel: the same two arguments, a different endpoint and a different
     * listener.
     */
    fun addLabel(
        sportType: String,
        label: String,
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.addLabel(sportType, label),
            NullCheckedObjectForwarder(listen)
        )
    }

    /**
     * Ten string fields, each defaulting to an empty string.
     */
    fun applyTeacher(
        name: String? = "",
        sex: String? = "",
        birthday: String? = "",
        phone: String? = "",
        cardId: String? = "",
        address: String? = "",
        sportType: String? = "",
        coachType: String? = "",
        teachClass: String? = "",
        info: String? = "",
        listen: ResultCallback<*>
    ) {
        // The fields are passed by position, so the order here must match the endpoint
        // declaration.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.applyTeacher(
                name,
                sex,
                birthday,
                phone,
                cardId,
                address,
                sportType,
                coachType,
                teachClass,
                info
            ),
            ObjectForwardingListener(listen)
        )
    }

    /*保存申请信息*/
    fun saveApplyInfo(
        request: SportTypeInfo,
        listen: ResultCallback<*>?
    ) {
        // The SportTypeInfo is sent whole; listen may be null.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.saveApplyInfo(request),
            NullableRawDelegateCallback(listen)
        )
    }

    /**
     * The withdrawal params are sent as one object, and the reply goes to
     * NonNullStringForwardCallback.
     */
    fun withdrawalByAlipay(
        params: WithdrawalParams,
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.withdrawalByAlipay(params),
            NonNullStringForwardCallback(listen)
        )
    }

    /**
     * Five string fields, each defaulting to an empty string, sent in declaration order.
     */
    fun userComment(
        orderId: String? = "",
        courtId: String? = "",
        content: String? = "",
        score: String? = "",
        labelArr: String? = "",
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance()
                .getApi(ApiService::class.java)?.userComment(
                    orderId,
                    courtId,
                    content,
                    score,
                    labelArr
                ),
            ForwardingResultListener(listen)
        )
    }

    /**
     * 支付宝认证获取params
     */
    fun alipayAuth(listen: ResultCallback<*>) {
        // Takes no request arguments; ForwardingListener passes the reply to listen.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.alipayAuth(),
            ForwardingListener(listen)
        )
    }

    /**
     * 支付宝认证结果回调
     */
    fun faceCertifyCallBack(
        certifyId: String? = "",
        state: String? = "",
        failMsg: String? = "",
        listen: ResultCallback<*>
    ) {
        // certifyId, state and failMsg default to empty strings and are sent unchanged.
        NetClient.getInstance().startNet(
            ApiClient.getInstance()
                .getApi(ApiService::class.java)?.faceCertifyCallBack(certifyId, state, failMsg),
            ForwardOnlyCallback(listen)
        )
    }

    /**
     * 申请结果介绍
     * sportType 申请运动类型
     */
    fun applyInfo(sportType: String? = "", listen: ResultCallback<*>?) {
        // sportType defaults to an empty string; applyInfoAll below calls a separate endpoint with
        // the same argument.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.applyInfo(sportType),
            SportTypeInfoListener(listen)
        )
    }
    /**
     * 申请教练界面
     */
    fun fetchApplyCoachConfig(sportType: String, listen: ResultCallback<*>) {
        // Uses a plain member call after getApi instead of the safe call used by most functions
        // here.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java).fetchApplyCoachConfig(sportType),
            ApplyCoachConfigListForwarder(listen)
        )
    }

    /**
     * 申请教练状态
     */
    fun fetchApplyCoachStatus(teacherType: String, listen: ResultCallback<*>) {
        // teacherType is required and non-null, and is sent as is.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java).fetchApplyCoachStatus(teacherType),
            ApplyCoachStatusForwarder(listen)
        )
    }

    /**
     * 全部申请结果介绍
     * sportType 申请运动类型
     */
    fun applyInfoAll(sportType: String? = "", listen: ResultCallback<*>?) {
        // Same argument as applyInfo, but a different endpoint and ApplyAllListener.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.applyInfoAll(sportType),
            ApplyAllListener(listen)
        )
    }

    /**
     * 运动标签列表
     */
    fun fetchSportLabel(sportType: String, type: Int, listen: ResultCallback<*>?) {
        // Calls fetchSportLabelList with sportType and the Int type unchanged.
        NetClient.getInstance().startNet(
            ApiClient.getInstance()
                .getApi(ApiService::class.java)?.fetchSportLabelList(sportType, type),
            MultipleSelectLabelListListener(listen)
        )
    }

    /**
     * 运动类型列表
     */
    fun fetchSportTypeList(listen: ResultCallback<*>?) {
        // Held in a local declared as non-null before the request starts.
        val observable: Observable<BaseResponseModel<List<String>>> =
            ApiClient.getInstance().getApi(ApiService::class.java).fetchSportTypeList()
        NetClient.getInstance().startNet(
            observable,
            SportTypeListForwarder(listen)
        )
    }

    /*修改教练信息*/
    fun updateTeacherInfo(
        teacherId: String? = "",
        sportType: String? = "",
        coachType: String? = "",
        name: String? = "",
        birthday: String? = "",
        sex: String? = "",
        height: String? = "",
        weight: String? = "",
        teachClass: String? = "",
        score: String? = "",
        info: String? = "",
        listen: ResultCallback<*>
    ) {
        // Eleven string fields in a fixed order that must match the endpoint; the reply goes to
        // RawForwardingListener.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.updateTeacherInfo(
                teacherId,
                sportType,
                coachType,
                name,
                birthday,
                sex,
                height,
                weight,
                teachClass,
                score,
                info
            ), RawForwardingListener(listen)
        )
    }

    /**
     * imgUrl defaults to an empty string; the reply goes to ForwardCallback.
     */
    fun infoBackImg(
        imgUrl: String? = "",
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.infoBackImg(imgUrl),
            ForwardCallback(listen)
        )
    }

    /*证件信息（第一个）*/
    fun applyOneData(listen: ResultCallback<*>?) {
        // Takes no request arguments; ApplyOneListener adapts the reply.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.applyOneData(),
            ApplyOneListener(listen)
        )
    }


    /**
     * teacherId is an Int here, while updateTeacherInfo takes it as a String.
     */
    fun editTeacher(teacherId: Int, listen: ResultCallback<*>?) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.editTeacher(teacherId),
            ToastFailureCallback(listen)
        )
    }

    /**
     * 删除动态
     */
    fun deleteFeed(feedId: String? = "", listen: ResultCallback<*>) {
        // feedId defaults to an empty string; PlainForwardCallback passes the reply on.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.deleteFeed(feedId),
            PlainForwardCallback(listen)
        )
    }

    /**
     * 申请状态
     */
    fun applyState(listen: ResultCallback<*>?) {
        // Takes no request arguments; the reply is adapted by PersonBaseListener.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.applyState(),
            PersonBaseListener(listen)
        )
    }

    /**
     * Separate from userData and userCenter: each calls its own endpoint with its own listener.
     */
    fun userInfo(listen: ResultCallback<*>?) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.userInfo(),
            PersonDataListener(listen)
        )
    }


    /**
     * 实名认证
     * @param name 真实姓名
     * @param number 身份证号
     */
    fun idCard(name: String? = "", number: String? = "", listen: ResultCallback<*>?) {
        // Both fields default to empty strings; ApplyOneCallback wraps listen.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.idCard(name, number),
            ApplyOneCallback(listen)
        )
    }


    /**
     * 私信
     * @param toUser 发送给谁的 Id
     * @param message 信息
     */
    fun sendMessage(
        toUser: String?, message: String?
    ) {
        // Takes no caller callback; the reply goes to an IgnoringCallback created here.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.sendMessage(toUser, message),
            IgnoringCallback()
        )
    }

    /**
     * The whole UserInfoData is sent; listen may be null.
     */
    fun userUpdate(request: UserInfoData, listen: ResultCallback<*>?) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.userUpdate(request),
            NullableRawForwardCallback(listen)
        )
    }

    /**
     * The reply goes through UserBaseSavingListener before reaching listen.
     */
    fun userCenter(listen: ResultCallback<*>?) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.userCenter(),
            UserBaseSavingListener(listen)
        )
    }

    /**
     * Nine string fields, each defaulting to an empty string, sent in declaration order.
     */
    fun updateTeacher(
        teacherId: String? = "",
        headImg: String? = "",
        name: String? = "",
        sex: String? = "",
        birthday: String? = "",
        about: String? = "",
        isCoach: String? = "",
        appearance: String? = "",
        isTeacher: String? = "",
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.updateTeacher(
                teacherId,
                headImg,
                name,
                sex,
                birthday,
                about,
                isCoach,
                appearance,
                isTeacher
            ),
            PassThroughListener(listen)
        )
    }

    /*制作动态*/
    fun updateFeed(
        id: String? = "",
        title: String? = "",
        feedPicArr: String? = "",
        feedVideo: String? = "",
        feedType: Int,
        coverUrl: String? = "",
        position: String? = "",
        content: String? = "",
        listen: ResultCallback<*>
    ) {
        // UpdateFeedRequest is built positionally, so its constructor order must match these eight
        // values; feedType is the only non-string field.
        val request = UpdateFeedRequest(
            id,
            title,
            feedPicArr,
            feedVideo,
            feedType,
            coverUrl,
            position,
            content
        )
        // Only the built request object is sent; the reply goes to PlainObjectForwarder.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.updateFeed(request),
            PlainObjectForwarder(listen)
        )
    }

    /*制作课程*/
    fun releaseTeacherDynamic(
        id: String? = "",
        title: String? = "",
        feedPicArr: String? = "",
        feedVideo: String? = "",
        feedType: Int,
        coverUrl: String? = "",
        sportType: String? = "",
        content: String? = "",
        listen: ResultCallback<*>
    ) {
        // Takes the same fields as updateFeed except that sportType replaces position, and they
        // are sent separately rather than as one request object.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.releaseTeacherDynamic(
                id,
                title,
                feedPicArr,
                feedVideo,
                feedType,
                coverUrl,
                sportType,
                content
            ),
            ObjectForwardCallback(listen)
        )
    }


    /**
     * 教练列表
     */
    fun teacherList(request: TeacherListRequest, listen: ResultCallback<*>?) {
        // The TeacherListRequest is sent whole; listen may be null.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.teacherList(request), TeacherListSafeForwarder(
                listen
            )
        )
    }

    /**
     * 首页教练列表
     */
    fun homeTeacherList(
        current: Int,
        pageSize: Int = 20,
        coachType: Int = 2,
        sortType: Int = 1,
        status: Int = 0,
        sportType: String? = "",
        listen: ResultCallback<*>
    ) {
        // With the defaults, page current is sent with 20 items, coachType 2, sortType 1, status 0
        // and an empty sportType.
        NetClient.getInstance().startNet(
            ApiClient.getInstance()
                .getApi(ApiService::class.java)
                ?.homeTeacherList(current, pageSize, coachType, sortType, status, sportType),
            HomeTeacherListForwarder(listen)
        )
    }

    /**
     * 搜索教练和课程
     */
    fun searchTeacherAndCourseList(
        current: Int,
        pageSize: Int = 20,
        keyword: String? = "",
        listen: ResultCallback<*>
    ) {
        // keyword defaults to an empty string; SearchListCallback adapts the reply.
        NetClient.getInstance().startNet(
            ApiClient.getInstance()
                .getApi(ApiService::class.java)
                ?.searchTeacherAndCourseList(current, pageSize, keyword),
            SearchListCallback(listen)
        )
    }

    /**
     * 关注（点赞）
     */
    fun like(feedId: String? = "", callback: SimpleResultCallback<*>? = null) {
        // Takes a SimpleResultCallback that defaults to null, so a caller may like a feed and
        // ignore the result.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.like(feedId),
            NullableResultCallback(callback)
        )
    }

    fun qdEvent(
        code: String?,
        listen: ResultCallback<*>
    ) {
        // code is sent unchanged; QdEventListener handles the reply.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.qdEvent(code),
            QdEventListener(listen)
        )
    }

    /**
     * content defaults to "0" while the other fields default to empty strings.
     */
    fun qdSend(
        phone: String? = "",
        title: String? = "",
        content: String? = "0",
        small: String? = "",
        code: String? = "",
        ctype: String? = "",
        source: String? = "",
        stime: String? = "",
        etime: String? = "",
        listen: ResultCallback<*>
    ) {
        // Nine fields are sent by position; the reply goes to OrderItemListener.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.qdSend(
                phone,
                title,
                content,
                small,
                code,
                ctype,
                source,
                stime,
                etime
            ),
            OrderItemListener(listen)
        )
    }

    /**
     * 课程信息
     */
    fun courseInfo(courseId: String? = "", listen: ResultCallback<*>?) {
        // courseId defaults to an empty string; CostSchemeCallback adapts the reply.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.courseInfo(courseId),
            CostSchemeCallback(listen)
        )
    }

    /**
     * The CostSchemeBean is sent as the request body object; listen may be null.
     */
    fun submitCourseApply(request: CostSchemeBean, listen: ResultCallback<*>?) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.submitCourseApply(request),
            CourseApplyListener(listen)
        )
    }

    /**
     * Converts a PlacePriceData success value into the CostSchemeBean nested under its
     * costSchemeVos.
     */
    class StadiumCallback(listen: ResultCallback<*>?) :
        SimpleResultCallback<PlacePriceData?>(listen) {
        /**
         * A null data, costSchemeVos or costScheme each yield null, so the converted value is null
         * whenever any level is missing.
         */
        override fun convertSimpleSuccess(data: PlacePriceData?): CostSchemeBean? {
            return data?.costSchemeVos?.costScheme
        }
    }

    /**
     * teacherId is an Int and sportType a required String; both are sent unchanged.
     */
    fun teacherInfo(
        teacherId: Int, sportType: String,
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)
                ?.teacherInfo(teacherId, sportType),
            TeacherDataForwarder(listen)
        )
    }

    fun submitApply(request: SportTypeRequest, listen: ResultCallback<*>?) {
        // The SportTypeRequest is sent whole; NullableForwardOnlyCallback accepts a null listen.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.submitApply(request),
            NullableForwardOnlyCallback(listen)
        )
    }

    fun zxAccount(listen: ResultCallback<*>?) {
        // Takes no request arguments; listen may be null.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.zxAccount(),
            NullableSimpleCallback(listen)
        )
    }

    /**
     * Mirrors addLabel with the same two required strings.
     */
    fun removeLabel(
        sportType: String, label: String,
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)
                ?.removeLabel(sportType, label),
            NullableObjectForwardCallback(listen)
        )
    }

    /**
     * 三方认证(*)
     */
    fun initializeFaceCertify(
        name: String? = "", cardId: String? = "",
        listen: ResultCallback<*>
    ) {
        // name and cardId default to empty strings; StringForwardCallback passes the reply on.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)
                ?.initializeFaceCertify(name, cardId),
            StringForwardCallback(listen)
        )
    }

    /**
     * 场馆收藏
     */
    fun collectPlace(
        stadiumId: String,
        listen: ResultCallback<*>?
    ) {
        // Only the stadium id is sent; listen may be null.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.collectPlace(stadiumId),
            StringCallback(listen)
        )
    }


    /**
     * 用户勋章列表
     */
    fun fetchMedalList(
        userId: String,
        listen: ResultCallback<*>?
    ) {
        // userId is required; MedalSafeForwarder wraps listen.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.fetchMedalList(userId),
            MedalSafeForwarder(listen)
        )
    }

    /**
     * area defaults to the fixed city name "北京" when the caller omits it.
     */
    fun randomCoachInfo(
        stadiumId: String, sportType: String, area: String = "北京",
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)
                ?.randomCoachInfo(stadiumId, sportType, area),
            TeacherDataListener(listen)
        )
    }

    /**
     * 退款
     */
    fun refundOrder(
        orderId: String? = "",
        insurancePrice: Int,
        listen: ResultCallback<*>
    ) {
        // insurancePrice is sent as an Int next to the order id.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)
                ?.refundOrder(orderId, insurancePrice),
            RawForwardCallback(listen)
        )
    }


    /**
     * 用户佩戴徽章
     */
    fun wearMedia(
        userId: String, wearMedalId: String,
        listen: ResultCallback<*>?
    ) {
        // This function calls the wearMedal endpoint with both ids unchanged.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.wearMedal(userId, wearMedalId),
            NullableDelegateCallback(listen)
        )
    }


    /**
     * 版本更新
     */
    fun updateVersion(
        brand: String? = "",
        logistics: Int,
        listen: ResultCallback<*>
    ) {
        // brand defaults to an empty string; logistics is sent as an Int.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.updateVersion(brand, logistics),
            UpdateVersionListener(listen)
        )
    }

    /**
     * Takes no callback; the reply goes to an EmptyResponseCallback created here.
     */
    fun addCountCity(
        cityCode: String? = "",
        cityName: String? = "",
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.addCountCity(cityCode, cityName),
            EmptyResponseCallback()
        )
    }

    /**
     * 快选列表
     */
    private fun timeList(
        type: String? = "",
        listen: ResultCallback<*>?
    ) {
        // Private; in the shown code it is reached only through chooseTimeList.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.timeList(type),
            TimeDataListForwarder(listen)
        )
    }

    /**
     * The time argument becomes timeList's type parameter. A new Kotlin Ref.ObjectRef holder, the
     * callback and the date (null becomes an empty string) are given to TimeDataCityCallback,
     * which receives the reply.
     */
    fun chooseTimeList(
        time: String? = "",
        date: String? = "",
        callback: (List<String>?) -> Unit
    ) = timeList(time, TimeDataCityCallback(callback, kotlin.jvm.internal.Ref.ObjectRef(), date ?: ""))


    /**
     * A single-request form of homePlaceList: page 1, 100 items, page2 0, and a PlaceListCallback
     * adapting the lambda. A status of "收藏" still switches to the favourites endpoint.
     */
    fun placeList(
        latitude: String,
        longitude: String,
        city: String?,
        type: String?,
        status: String? = "",
        callback: (List<PlaceData>?) -> Unit
    ) {
        homePlaceList(1, 100, 0, status, latitude, longitude, city, type, PlaceListCallback(callback))
    }

    /**
     * level and cityName are sent unchanged; CityListCallback adapts the reply.
     */
    fun cityList(
        level: String?,
        cityName: String?,
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.cityList(level, cityName),
            CityListCallback(listen)
        )
    }

    /**
     * 场馆列表，status 为“收藏”时查询收藏的场馆
     */
    fun homePlaceList(
        current: Int,
        pageSize: Int = 20,
        page2: Int = 0,
        status: String? = "",
        latitude: String,
        longitude: String,
        city: String?,
        type: String? = "",
        listen: ResultCallback<*>
    ) {
        // The request never carries "收藏" as its status. Example: "收藏" is stored as an empty
        // string, "" or any other value is stored unchanged, and null stays null.
        val request = PlaceListRequest(
            current,
            pageSize,
            type,
            page2,
            city,
            if (status == "收藏") "" else status,
            latitude,
            longitude
        )
        // The original status is passed, not the blanked one, so placeList can choose the
        // favourites endpoint; listen is wrapped here and again inside placeList.
        placeList(request, status, PlaceListForwarder(listen))
    }

    /**
     * pageSize defaults to 20; AccountDetailListForwarder adapts the reply.
     */
    fun transationsList(
        current: Int,
        pageSize: Int = 20,
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)
                ?.transationsList(current, pageSize),
            AccountDetailListForwarder(listen)
        )
    }

    /**
     * type is an Int, while orderId and amount are strings defaulting to empty.
     */
    fun addTransactions(
        type: Int,
        orderId: String? = "",
        amount: String? = "",
        listen: ResultCallback<*>
    ) {
        NetClient.getInstance().startNet(
            ApiClient.getInstance()
                .getApi(ApiService::class.java)?.addTransactions(type, orderId, amount),
            RelayObjectForwarder(listen)
        )
    }

    /**
     * page is turned into a string when the map below is built, so page 2 is sent as "2".
     */
    fun remainingMoneyRecordList(
        year: String,
        month: String,
        page: Int,
        listen: ResultCallback<*>
    ) {
        // logType and pageSize are fixed: each call fetches the given page, holding up to 20
        // records of the given year and month.
        val params = arrayMapOf(
            "year" to year,
            "month" to month,
            "logType" to "1",
            "pageNum" to "$page",
            "pageSize" to "20"
        )
        // The whole parameter map is sent as one argument.
        NetClient.getInstance().startNet(
            ApiClient.getInstance()
                .getApi(ApiService::class.java)?.remainingMoneyRecordList(params),
            RemainingMoneyListCallback(listen)
        )
    }

    fun deleteById(billId: String? = "", listen: ResultCallback<*>?) {
        // billId defaults to an empty string; listen may be null.
        NetClient.getInstance().startNet(
            ApiClient.getInstance().getApi(ApiService::class.java)?.deleteById(billId),
            NullableObjectCallback(listen)
        )
    }

    /**
     * 获取token
     * @param type 1=图片，其他=视频
     */
    fun uploadPhotoQn(
        fileName: String?,
        type: Int,
        listen: ResultCallback<*>
    ) {
        // Example: type 1 asks uploadPhotoQn for a token for fileName; 0, 2 or any other value
        // asks uploadVideoQn.
        val api =
            if (type == 1) ApiClient.getInstance().getApi(ApiService::class.java)
                ?.uploadPhotoQn(fileName)
            else ApiClient.getInstance().getApi(ApiService::class.java)
                ?.uploadVideoQn(fileName)
        // Both branches share RoomTokenListener, so the caller gets the token the same way for
        // photos and videos.
        NetClient.getInstance().startNet(
            api,
            RoomTokenListener(listen)
        )
    }


}
