/*
 * Declares the app's HTTP endpoints as one Retrofit interface, where each method describes a
 * single request and returns an RxJava 2 Observable of a BaseResponseModel wrapper. Nothing here
 * runs by itself: a Retrofit instance builds the implementation, and it needs an RxJava 2 call
 * adapter plus converters that can read every payload type and write every @Body type. The
 * interface holds no state, and each subscription to a returned Observable sends its own request,
 * so subscribing twice sends the request twice. Endpoints mix query-string GETs, form-encoded
 * POSTs and object-body POSTs, so a method's annotations, not its name, decide how its arguments
 * reach the server.
 */
package com.sellario.library.net

import com.sellario.library.model.AccountDetailData
import com.sellario.library.model.ActivityDetailModel
import com.sellario.library.model.AddDynamicCommentResponse
import com.sellario.library.model.ApplyAllBean
import com.sellario.library.model.ApplyOneBean
import com.sellario.library.model.CostSchemeBean
import com.sellario.library.model.CouponDetailModel
import com.sellario.library.model.CouponInfoModel
import com.sellario.library.model.CouponSortParams
import com.sellario.library.model.DynamicCommentResponse
import com.sellario.library.model.DynamicData
import com.sellario.library.model.HomeData
import com.sellario.library.model.HomeRequest
import com.sellario.library.model.MedalModel
import com.sellario.library.model.MessageLikeBean
import com.sellario.library.model.MessageOfficialBean
import com.sellario.library.model.MessageOrderBean
import com.sellario.library.model.NoticeCountBean
import com.sellario.library.model.OfficialSystemMessageModel
import com.sellario.library.model.OrderItemData
import com.sellario.library.model.PageRequest
import com.sellario.library.model.PersonBaseData
import com.sellario.library.model.PlaceData
import com.sellario.library.model.PlaceListRequest
import com.sellario.library.model.PlacePriceRequest
import com.sellario.library.model.RoomTokenEntity
import com.sellario.library.model.SearchData
import com.sellario.library.model.SportTypeInfo
import com.sellario.library.model.SportTypeRequest
import com.sellario.library.model.TeacherData
import com.sellario.library.model.TeacherListRequest
import com.sellario.library.model.TimeData
import com.sellario.library.model.UpdateFeedRequest
import com.sellario.library.model.UpdateVersion
import com.sellario.library.model.UserBaseData
import com.sellario.library.model.UserInfoData
import com.sellario.library.net.model.AccountRemainingModel
import com.sellario.library.net.model.ActivityOrderCreateParams
import com.sellario.library.net.model.AgainOneOrderModel
import com.sellario.library.net.model.ApplyCoachConfigModel
import com.sellario.library.net.model.ApplyCoachStatusModel
import com.sellario.library.net.model.MultipleSelectLabelModel
import com.sellario.library.net.model.OrderCreateParams
import com.sellario.library.net.model.OrderListParams
import com.sellario.library.net.model.OrderPayInfoModel
import com.sellario.library.net.model.RemainingMoneyModel
import com.sellario.library.net.model.StadiumDetailQueryParams
import com.sellario.library.net.model.StadiumModel
import com.sellario.library.net.model.TakeOrderListParams
import com.sellario.library.net.model.WithdrawalParams

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths without a leading slash, such as "user/info", are resolved against the Retrofit base URL,
 * so they all share its path prefix. The one path here that starts with a slash resolves from the
 * host root instead.
 */
interface ApiService {

    /**
     * A POST with no parameters, so Retrofit sends an empty request body. The Any payload type
     * gives callers no typed data beyond what the wrapper carries.
     */
    @POST("golf/venueInformation/alipayAuth")
    fun alipayAuth(): Observable<BaseResponseModel<Any>>

    /**
     * Both values go into the query string of a GET. A null argument drops that parameter from the
     * URL instead of sending it empty, so addLabel(null, "x") sends only label=x.
     */
    @GET("userSportInfo/addLabel")
    fun addLabel(@Query("sportType") sportType: String?, @Query("label") label: String?): Observable<BaseResponseModel<Any>>

    /**
     * Takes the same sportType and label query pair as addLabel but sends it to the removeLabel
     * path, so the path alone decides which action happens.
     */
    @GET("userSportInfo/removeLabel")
    fun removeLabel(
            @Query("sportType") sportType: String?,
            @Query("label") label: String?
    ): Observable<BaseResponseModel<Any>>

    @FormUrlEncoded
    @POST("golf/request/addTransactions")
    fun addTransactions(
            @Field("withdrawal_method") withdrawal_method: Int,
            @Field("alipayName") alipayName: String?,
            @Field("alipayAccount") alipayAccount: String?
    ): Observable<BaseResponseModel<Any>>

    /**
     * Sends title and sportType as form fields to golf/order/addCountryCity. If both are null, the
     * form body carries no fields at all.
     */
    @FormUrlEncoded
    @POST("golf/order/addCountryCity")
    fun addCountCity(
            @Field("title") title: String?,
            @Field("sportType") sportType: String?
    ): Observable<BaseResponseModel<Any>>

    /**
     * A GET with no arguments whose payload is typed as AccountRemainingModel. The wallet
     * withdrawal call further down returns only a String payload instead.
     */
    @GET("walletAccount/request/checkBalance")
    fun accountRemaining(): Observable<BaseResponseModel<AccountRemainingModel>>

    /**
     * Reads a CostSchemeBean for one sportType. submitCourseApply posts that same type back as its
     * body, so a fetched scheme can be changed and sent again.
     */
    @GET("coachCourse/info")
    fun courseInfo(@Query("sportType") sportType: String?): Observable<BaseResponseModel<CostSchemeBean>>

    /**
     * Posts dictType as a form field and reads the reply as a list of TimeData, so the caller's
     * dictType alone decides which entries come back.
     */
    @FormUrlEncoded
    @POST("system/dict/data/type/getDictType")
    fun timeList(@Field("dictType") dictType: String?): Observable<BaseResponseModel<List<TimeData>>>

    /**
     * Uses the same targetId and remarks query pair as memberReport. Only the path differs,
     * spotterFeed here and spotterUser there, and it decides what kind of target is reported.
     */
    @GET("feedOperate/spotterFeed")
    fun dynamicReport(
            @Query("targetId") targetId: String?,
            @Query("remarks") remarks: String?
    ): Observable<BaseResponseModel<Any>>

    /**
     * Sends the order id in the query string of a GET to sportOrder/cancelOrder. It is separate
     * from orderCancel, which posts to sportOrder/verifyOrder, and from refundOrder.
     */
    @GET("sportOrder/cancelOrder")
    fun cancelOrder(@Query("id") id: String?): Observable<BaseResponseModel<Any>>

    /**
     * Returns UserInfoData, the same type userUpdate takes as its request body, so a fetched
     * profile can be edited and posted back.
     */
    @GET("user/info")
    fun userData(): Observable<BaseResponseModel<UserInfoData>>

    /**
     * Posts orderId as a single form field to orderStatusBack. The reply carries no typed data.
     */
    @FormUrlEncoded
    @POST("golf/venueInformation/orderStatusBack")
    fun orderRecall(@Field("orderId") orderId: String?): Observable<BaseResponseModel<Any>>

    /**
     * Fetches an activity registration by id through the query string and types the result as
     * OrderItemData, the same model that sport order calls return.
     */
    @GET("activityRegistration/getActivityRegistrationById")
    fun fetchActivityRegistrationById(@Query("id") id: String?): Observable<BaseResponseModel<OrderItemData>>

    /**
     * Returns the same OrderItemData model as fetchActivityRegistrationById, but here the id goes
     * in a form-encoded POST body instead of the URL.
     */
    @FormUrlEncoded
    @POST("sportOrder/orderInfo")
    fun orderDetail(@Field("id") id: String?): Observable<BaseResponseModel<OrderItemData>>

    /**
     * Sends ten nullable String form fields in declared order, and every null one is dropped. For
     * example, a call with only price and industry set produces a body holding just those two
     * keys, not blank values for the other eight.
     */
    @FormUrlEncoded
    @POST("golf/application/addApply")
    fun applyTeacher(
            @Field("playingYears") playingYears: String?,
            @Field("coachingYears") coachingYears: String?,
            @Field("youthCoachingYears") youthCoachingYears: String?,
            @Field("bestPerformance") bestPerformance: String?,
            @Field("regularVenue") regularVenue: String?,
            @Field("regularCity") regularCity: String?,
            @Field("price") price: String?,
            @Field("teacherIdentity") teacherIdentity: String?,
            @Field("hasYouthExperience") hasYouthExperience: String?,
            @Field("industry") industry: String?
    ): Observable<BaseResponseModel<Any>>

    /**
     * Uses the same fields as applyTeacher except teacherIdentity, and posts them to
     * editTeacherApply. This call therefore never sends an identity value.
     */
    @FormUrlEncoded
    @POST("golf/application/editTeacherApply")
    fun updateTeacher(
            @Field("playingYears") playingYears: String?,
            @Field("coachingYears") coachingYears: String?,
            @Field("youthCoachingYears") youthCoachingYears: String?,
            @Field("bestPerformance") bestPerformance: String?,
            @Field("regularVenue") regularVenue: String?,
            @Field("regularCity") regularCity: String?,
            @Field("price") price: String?,
            @Field("hasYouthExperience") hasYouthExperience: String?,
            @Field("industry") industry: String?
    ): Observable<BaseResponseModel<Any>>

    /**
     * Posts one free-text field. A null feedBackStr leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("golf/teacherInfoEdit/addFeedback")
    fun addFeedback(@Field("feedBackStr") feedBackStr: String?): Observable<BaseResponseModel<Any>>

    /**
     * The tag list comes back typed as Any, so callers must interpret the wrapper's data
     * themselves.
     */
    @GET("user/teachTagList")
    fun teachTagList(@Query("tagType") tagType: String?): Observable<BaseResponseModel<Any>>

    /**
     * Posts an UpdateFeedRequest as the whole body, the same request type updateFeed uses. The
     * Kotlin type is non-null, so a body is always sent.
     */
    @POST("user/addTeachTag")
    fun addTeachTag(@Body request: UpdateFeedRequest): Observable<BaseResponseModel<Any>>

    /**
     * The Kotlin parameter is named sportType, but its value is sent as the stadiumId query
     * parameter, so callers must pass a stadium identifier here.
     */
    @GET("userLikeStadium/add")
    fun collectPlace(@Query("stadiumId") sportType: String?): Observable<BaseResponseModel<String>>

    /**
     * Of the eight form fields, the six numeric ones are non-nullable and always sent, latitude
     * and longitude included. Only address and sportType can be left out by passing null.
     */
    @FormUrlEncoded
    @POST("golf/course/courseList")
    fun homePlaceList(
            @Field("pageNum") pageNum: Int,
            @Field("pageSize") pageSize: Int,
            @Field("sortType") sortType: Int,
            @Field("courseType") courseType: Int,
            @Field("latitude") latitude: Double,
            @Field("longitude") longitude: Double,
            @Field("address") address: String?,
            @Field("sportType") sportType: String?
    ): Observable<BaseResponseModel<List<PlaceData>>>

    /**
     * gender, teacherType and sortRule are Ints and always go into the body, so none of those
     * filters can be omitted at this level. Only sportType is dropped when null.
     */
    @FormUrlEncoded
    @POST("golf/teacherInformation/teacherList")
    fun homeTeacherList(
            @Field("pageNum") pageNum: Int,
            @Field("pageSize") pageSize: Int,
            @Field("gender") gender: Int,
            @Field("teacherType") teacherType: Int,
            @Field("sortRule") sortRule: Int,
            @Field("sportType") sportType: String?
    ): Observable<BaseResponseModel<List<TeacherData>>>

    /**
     * A POST with no arguments and an empty body that returns a list of OrderItemData. It differs
     * from qdList only in the path, availableRandom here and available there.
     */
    @POST("golf/order/availableRandom")
    fun mhList(): Observable<BaseResponseModel<List<OrderItemData>>>

    /**
     * pageSize is a nullable String while pageNum is an Int. For example, ("1", null, 2) produces
     * activityRegistration/queryList?activityStatus=1&pageNum=2, with pageSize left out and
     * pageNum always present.
     */
    @GET("activityRegistration/queryList")
    fun myActivityOrderList(
            @Query("activityStatus") activityStatus: String?,
            @Query("pageSize") pageSize: String?,
            @Query("pageNum") pageNum: Int
    ): Observable<BaseResponseModel<List<OrderItemData>>>

    /**
     * Another no-argument POST that returns orders. Compare it with mhList above.
     */
    @POST("golf/order/available")
    fun qdList(): Observable<BaseResponseModel<List<OrderItemData>>>

    /**
     * Every field is a nullable String, counts included, so callers format numbers as text before
     * the call and any null is left out. The reply is the created order as OrderItemData.
     */
    @FormUrlEncoded
    @POST("golf/venueInformation/addOrder")
    fun createOrder(
            @Field("reservationName") reservationName: String?,
            @Field("reservationTime") reservationTime: String?,
            @Field("venueId") venueId: String?,
            @Field("teacherId") teacherId: String?,
            @Field("count") count: String?,
            @Field("teacherTimeCount") teacherTimeCount: String?,
            @Field("customerPhone") customerPhone: String?,
            @Field("customerNumber") customerNumber: String?,
            @Field("customerMemberType") customerMemberType: String?,
            @Field("orderRemarks") orderRemarks: String?
    ): Observable<BaseResponseModel<OrderItemData>>

    /**
     * Publishes an order using teacherMoney and gender in place of createOrder's teacherId and
     * teacherTimeCount, with the same all-String, null-dropping form style.
     */
    @FormUrlEncoded
    @POST("golf/order/publish")
    fun qdSend(
            @Field("reservationName") reservationName: String?,
            @Field("reservationTime") reservationTime: String?,
            @Field("venueId") venueId: String?,
            @Field("count") count: String?,
            @Field("teacherMoney") teacherMoney: String?,
            @Field("customerPhone") customerPhone: String?,
            @Field("customerNumber") customerNumber: String?,
            @Field("orderRemarks") orderRemarks: String?,
            @Field("gender") gender: String?
    ): Observable<BaseResponseModel<OrderItemData>>

    /**
     * Posts the order id to sportOrder/grabOrder. The reply data is a plain String rather than an
     * order model.
     */
    @FormUrlEncoded
    @POST("sportOrder/grabOrder")
    fun qdEvent(@Field("id") id: String?): Observable<BaseResponseModel<String>>

    /**
     * The Kotlin stadiumId is sent under the query key "id". As an Int it is always present, and
     * the reply is a list of facility strings.
     */
    @GET("golf/facilities/getStadiumFacilities")
    fun fetchStadiumFacilities(@Query("id") stadiumId: Int): Observable<BaseResponseModel<List<String>>>

    /**
     * Deletes by id sent as a form field. A null id produces an empty form body.
     */
    @FormUrlEncoded
    @POST("golf/feed/deleteFeed")
    fun deleteFeed(@Field("id") id: String?): Observable<BaseResponseModel<Any>>

    /**
     * Sends one image reference as the topImage form field.
     */
    @FormUrlEncoded
    @POST("golf/teacherInfoEdit/editTeacherInfoBackTopImg")
    fun infoBackImg(@Field("topImage") topImage: String?): Observable<BaseResponseModel<Any>>

    /**
     * Overloaded with the notice likeList further down. Kotlin picks this one for a String?
     * argument and the other for a PageRequest, and the two use different paths and element types.
     */
    @FormUrlEncoded
    @POST("feedOperate/likeList")
    fun likeList(@Field("cirType") cirType: String?): Observable<BaseResponseModel<List<DynamicData>>>

    /**
     * The two page values are Ints and always sent, while a null cirType or teacherId is dropped
     * from the body. That lets one method serve both filtered and unfiltered lists.
     */
    @FormUrlEncoded
    @POST("feedOperate/feedList")
    fun feedList(
            @Field("cirType") cirType: String?,
            @Field("teacherId") teacherId: String?,
            @Field("pageNum") pageNum: Int,
            @Field("pageSize") pageSize: Int
    ): Observable<BaseResponseModel<List<DynamicData>>>

    /**
     * Fetches one DynamicData by id through the query string. Compare feedList, which returns a
     * list of the same model.
     */
    @GET("golf/feed/feedInfo")
    fun feedDetail(@Query("id") id: String?): Observable<BaseResponseModel<DynamicData>>

    /**
     * Has the same three-field paging shape as teacherOrderList and differs from it only in path.
     * orderType is dropped when null.
     */
    @FormUrlEncoded
    @POST("golf/venueInformation/userOrderList")
    fun userOrderList(
            @Field("pageNum") pageNum: Int,
            @Field("pageSize") pageSize: Int,
            @Field("orderType") orderType: String?
    ): Observable<BaseResponseModel<List<OrderItemData>>>

    /**
     * type is the only non-nullable field, so a text-only post sends just the strings that are
     * set, plus type. Keys such as vidoCoverImg are sent exactly as written here.
     */
    @FormUrlEncoded
    @POST("golf/feed/addFeed")
    fun releaseTeacherDynamic(
            @Field("content") content: String?,
            @Field("videoUrl") videoUrl: String?,
            @Field("images") images: String?,
            @Field("vidoCoverImg") vidoCoverImg: String?,
            @Field("type") type: Int,
            @Field("itemName") itemName: String?,
            @Field("address") address: String?,
            @Field("title") title: String?
    ): Observable<BaseResponseModel<Any>>

    /**
     * Sends the whole UpdateFeedRequest object through the configured body converter, not as form
     * fields. addTeachTag shares this request type.
     */
    @POST("golf/feed/updateFeed")
    fun updateFeed(@Body request: UpdateFeedRequest): Observable<BaseResponseModel<Any>>

    /**
     * Posts eleven nullable profile fields, and null ones are omitted, so the server sees only the
     * keys the caller filled in. Field keys are sent exactly as spelled here.
     */
    @FormUrlEncoded
    @POST("golf/teacherInformation/editTeacherInfo")
    fun updateTeacherInfo(
            @Field("nickName") nickName: String?,
            @Field("avater") avater: String?,
            @Field("sex") sex: String?,
            @Field("teacherDescription") teacherDescription: String?,
            @Field("youthCoachingYears") youthCoachingYears: String?,
            @Field("bestPerformance") bestPerformance: String?,
            @Field("regularVenue") regularVenue: String?,
            @Field("regularCity") regularCity: String?,
            @Field("price") price: String?,
            @Field("hasYouthExperience") hasYouthExperience: String?,
            @Field("industry") industry: String?
    ): Observable<BaseResponseModel<Any>>

    /**
     * A single Int field that is always present. It is the only value this edit call sends.
     */
    @FormUrlEncoded
    @POST("golf/teacherInformation/editTeacher")
    fun editTeacher(@Field("bookingEnabled") bookingEnabled: Int): Observable<BaseResponseModel<Any>>

    /**
     * Posts order feedback as form fields. rating is a String here, so callers convert any numeric
     * score to text first.
     */
    @FormUrlEncoded
    @POST("golf/feedback/feedback/addOrderBack")
    fun userComment(
            @Field("orderId") orderId: String?,
            @Field("otherFeedbackContent") otherFeedbackContent: String?,
            @Field("teachingAttitudeContent") teachingAttitudeContent: String?,
            @Field("professionalAbility") professionalAbility: String?,
            @Field("rating") rating: String?
    ): Observable<BaseResponseModel<Any>>

    /**
     * A GET whose stadiumName is left out of the URL when null. pageNum and pageSize are Ints and
     * always appended.
     */
    @GET("golf/feed/pageList")
    fun golfFeedList(
            @Query("stadiumName") stadiumName: String?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseModel<List<DynamicData>>>

    /**
     * Searches with searchKey as a form field and returns SearchData items. A null searchKey sends
     * only the two page values.
     */
    @FormUrlEncoded
    @POST("golf/teacherInformation/searchTeacherAndCourseList")
    fun searchTeacherAndCourseList(
            @Field("pageNum") pageNum: Int,
            @Field("pageSize") pageSize: Int,
            @Field("searchKey") searchKey: String?
    ): Observable<BaseResponseModel<List<SearchData>>>

    /**
     * A no-argument POST that returns PersonBaseData, the same type applyState gets through a GET
     * on a different path.
     */
    @POST("golf/teacherInformation/teacherSelfInfo")
    fun userInfo(): Observable<BaseResponseModel<PersonBaseData>>

    /**
     * Returns city results typed as PlaceData, the same model used for venues. Null searchStr or
     * sportType values are omitted.
     */
    @FormUrlEncoded
    @POST("golf/regions/cityList")
    fun cityList(
            @Field("searchStr") searchStr: String?,
            @Field("sportType") sportType: String?
    ): Observable<BaseResponseModel<List<PlaceData>>>

    /**
     * A plain GET with no parameters that returns PersonBaseData.
     */
    @GET("system/user/profile/getUserInfo")
    fun applyState(): Observable<BaseResponseModel<PersonBaseData>>

    /**
     * Has the same paging fields as userOrderList but uses the teacherOrderList path.
     */
    @FormUrlEncoded
    @POST("golf/venueInformation/teacherOrderList")
    fun teacherOrderList(
            @Field("pageNum") pageNum: Int,
            @Field("pageSize") pageSize: Int,
            @Field("orderType") orderType: String?
    ): Observable<BaseResponseModel<List<OrderItemData>>>

    /**
     * The Int parameter is always sent, and the reply data is a String.
     */
    @GET("index/loadStart.do")
    fun loadGet(@Query("parameter") parameter: Int): Observable<BaseResponseModel<String>>

    /**
     * Posts the phone number as a form field. The reply data is a String.
     */
    @FormUrlEncoded
    @POST("login/sendPhoneCodeByAli")
    fun loadPost(@Field("phone") phone: String?): Observable<BaseResponseModel<String>>

    /**
     * A POST with no arguments and an empty body. Its reply carries no typed data.
     */
    @POST("golf/deactivateAccount")
    fun zxAccount(): Observable<BaseResponseModel<Any>>

    /**
     * Posts certName and certNo and gets back a String payload. faceCertifyCallBack later sends a
     * name and number again, together with a certifyId.
     */
    @FormUrlEncoded
    @POST("idCardAuth/initializeFaceCertify")
    fun initializeFaceCertify(
            @Field("certName") certName: String?,
            @Field("certNo") certNo: String?
    ): Observable<BaseResponseModel<String>>

    /**
     * The Kotlin parameters are named certName and certNo, but they are sent under the form keys
     * cardName and cardNo. This step and initializeFaceCertify therefore use different keys for
     * the same kind of value.
     */
    @FormUrlEncoded
    @POST("idCardAuth/faceCertifyCallBack")
    fun faceCertifyCallBack(
            @Field("cardName") certName: String?,
            @Field("cardNo") certNo: String?,
            @Field("certifyId") certifyId: String?
    ): Observable<BaseResponseModel<Any>>

    /**
     * Both image references go into the query string of a GET, and a null side is omitted. The
     * reply uses ApplyOneBean, the same type applyOneData returns.
     */
    @GET("idCardAuth/image")
    fun idCard(
            @Query("idCardFront") idCardFront: String?,
            @Query("idCardBack") idCardBack: String?
    ): Observable<BaseResponseModel<ApplyOneBean>>

    /**
     * Reads the stored identity data as ApplyOneBean without arguments.
     */
    @GET("idCardAuth/info")
    fun applyOneData(): Observable<BaseResponseModel<ApplyOneBean>>

    /**
     * A paged GET where both values are Ints and always appear in the URL.
     */
    @GET("golf/transactions/transationsList")
    fun transationsList(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseModel<List<AccountDetailData>>>

    /**
     * The Kotlin parameter id is sent under the form key userId, and the medal wall comes back as
     * one MedalModel.
     */
    @FormUrlEncoded
    @POST("medal/medalWall")
    fun fetchMedalList(@Field("userId") id: String?): Observable<BaseResponseModel<MedalModel>>

    /**
     * Sends both userId and wearMedalId as form fields. If wearMedalId is null, only userId
     * reaches the server.
     */
    @FormUrlEncoded
    @POST("medal/wearMedal")
    fun wearMedal(
            @Field("userId") userId: String?,
            @Field("wearMedalId") wearMedalId: String?
    ): Observable<BaseResponseModel<Any>>

    /**
     * Three optional query filters, each dropped from the URL when null. The reply is a single
     * TeacherData, not a list.
     */
    @GET("user/randomCoachInfo")
    fun randomCoachInfo(
            @Query("stadiumId") stadiumId: String?,
            @Query("sportType") sportType: String?,
            @Query("area") area: String?
    ): Observable<BaseResponseModel<TeacherData>>

    //   注册或登录
    @GET("sendMessage")
    fun sendMessage(
            @Query("phoneNumber") phoneNumber: String?,
            @Query("type") type: String?
    ): Observable<BaseResponseModel<Any>>

    /**
     * The access token travels in the query string of a GET. The reply is UserBaseData, the same
     * type phoneLogin and userCenter return.
     */
    @GET("oneKeyLogin")
    fun oneClickLogin(@Query("accessToken") accessToken: String?): Observable<BaseResponseModel<UserBaseData>>

    /**
     * Posts phone number and code as form fields and gets back the same UserBaseData as
     * oneClickLogin.
     */
    @FormUrlEncoded
    @POST("loginCodeApp")
    fun phoneLogin(
            @Field("phoneNumber") phoneNumber: String?,
            @Field("code") code: String?
    ): Observable<BaseResponseModel<UserBaseData>>

    // 更新用户信息
    @POST("user/update")
    fun userUpdate(@Body request: UserInfoData): Observable<BaseResponseModel<Any>>

    /**
     * Both the new number and the code go in the query string of a GET, and a null value drops its
     * parameter.
     */
    @GET("user/updatePhoneNumber")
    fun updatePhone(@Query("newPhone") newPhone: String?, @Query("code") code: String?): Observable<BaseResponseModel<Any>>

    // 获取七牛视频token
    @FormUrlEncoded
    @POST("common/getQiniuVideoUploadToken")
    fun uploadVideoQn(@Field("name") name: String?): Observable<BaseResponseModel<RoomTokenEntity>>

    // 获取七牛图片token
    @FormUrlEncoded
    @POST("common/getQiniuPhotoUploadToken")
    fun uploadPhotoQn(@Field("name") name: String?): Observable<BaseResponseModel<RoomTokenEntity>>

    // 支付宝提现
    @POST("alipayWithdrawal/request/addTransactions")
    fun withdrawalByAlipay(@Body params: WithdrawalParams): Observable<BaseResponseModel<String>>

    // 余额记录列表
    @GET("sportBalanceLog/list")
    fun remainingMoneyRecordList(@QueryMap params: Map<String, String>): Observable<BaseResponseModel<List<RemainingMoneyModel>>>

    // 查询更新版本
    @GET("system/version/getNewVersionById")
    fun updateVersion(
            @Query("versionNumber") versionNumber: String?,
            @Query("appType") appType: Int
    ): Observable<BaseResponseModel<UpdateVersion>>

    // 查询场馆列表
    @POST("stadium/list")
    fun placeList(@Body request: PlaceListRequest): Observable<BaseResponseModel<List<PlaceData>>>

    // 查询场馆价格
    @POST("stadium/venuePrice")
    fun venuePrice(@Body request: PlacePriceRequest): Observable<BaseResponseModel<StadiumModel>>

    // 场馆详情
    @POST("stadium/info")
    fun placeDetail(@Body queryParams: StadiumDetailQueryParams): Observable<BaseResponseModel<PlaceData>>

    /**
     * Sends the whole TeacherListRequest as the body, unlike homeTeacherList, which spreads its
     * filters across form fields.
     */
    @POST("coach/list")
    fun teacherList(@Body request: TeacherListRequest): Observable<BaseResponseModel<List<TeacherData>>>

    /**
     * A no-argument GET that returns UserBaseData.
     */
    @GET("user/userCenter")
    fun userCenter(): Observable<BaseResponseModel<UserBaseData>>

    /**
     * Posts a CostSchemeBean back as the body. courseInfo supplies that type.
     */
    @POST("coachCourse/submitApply")
    fun submitCourseApply(@Body request: CostSchemeBean): Observable<BaseResponseModel<Any>>

    /**
     * Deletes a course entry by id sent in the query string of a GET.
     */
    @GET("coachCourse/deleteById")
    fun deleteById(@Query("id") id: String?): Observable<BaseResponseModel<Any>>

    /**
     * Returns SportTypeInfo for one sportType. saveApplyInfo takes that same type as its body.
     */
    @GET("userSportInfo/applyInfo")
    fun applyInfo(@Query("sportType") sportType: String?): Observable<BaseResponseModel<SportTypeInfo>>

    /**
     * Uses the same sportType query as applyInfo but returns the broader ApplyAllBean model.
     */
    @GET("userSportInfo/applyInfoAll")
    fun applyInfoAll(@Query("sportType") sportType: String?): Observable<BaseResponseModel<ApplyAllBean>>

    /**
     * Posts a SportTypeInfo body. submitApply uses a separate SportTypeRequest type.
     */
    @POST("userSportInfo/saveApplyInfo")
    fun saveApplyInfo(@Body request: SportTypeInfo): Observable<BaseResponseModel<Any>>

    /**
     * Posts a HomeRequest body and reads back a list of HomeData.
     */
    @POST("userSportInfo/homeList")
    fun homeList(@Body request: HomeRequest): Observable<BaseResponseModel<List<HomeData>>>

    /**
     * userId is an Int and always sent, while sportType is omitted when null.
     */
    @FormUrlEncoded
    @POST("user/otherInfo")
    fun teacherInfo(
            @Field("userId") userId: Int,
            @Field("sportType") sportType: String?
    ): Observable<BaseResponseModel<TeacherData>>

    // 获取所有运动类型
    @GET("sportType/selectDisplaySportType")
    fun fetchSportTypeList(): Observable<BaseResponseModel<List<String>>>

    /**
     * Takes a SportTypeRequest body, a different type from the SportTypeInfo that saveApplyInfo
     * posts.
     */
    @POST("userSportInfo/submitApply")
    fun submitApply(@Body request: SportTypeRequest): Observable<BaseResponseModel<Any>>

    //举报用户
    @GET("feedOperate/spotterUser")
    fun memberReport(
            @Query("targetId") targetId: String?,
            @Query("remarks") remarks: String?
    ): Observable<BaseResponseModel<Any>>

    /**
     * Posts sportType as a form field. A null value leaves the form body empty and returns the
     * list unfiltered by that key.
     */
    @FormUrlEncoded
    @POST("userLikeStadium/list")
    fun collectPlaceList(@Field("sportType") sportType: String?): Observable<BaseResponseModel<List<PlaceData>>>

    /**
     * Sends OrderListParams as the body and returns a list of OrderItemData.
     */
    @POST("sportOrder/orderList")
    fun sportOrderList(@Body request: OrderListParams): Observable<BaseResponseModel<List<OrderItemData>>>

    // 创建订单
    @POST("sportOrder/createOrder")
    fun orderCreate(@Body order: OrderCreateParams): Observable<BaseResponseModel<OrderPayInfoModel>>

    // 接单列表
    @POST("sportOrder/takeOrderList")
    fun takeOrderList(@Body request: TakeOrderListParams): Observable<BaseResponseModel<List<OrderItemData>>>

    // 订单评价
    @POST("/evaluate/add")
    fun addOrderComment(@Body body: OrderCommentRequest): Observable<BaseResponseModel<Any>>

    // 获取动态评价列表
    @GET("comment/getCommentList")
    fun fetchCommentList(
            @Query("articleId") articleId: String?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("orderType") orderType: Int
    ): Observable<BaseResponseModel<DynamicCommentResponse>>

    // 动态评论
    @POST("comment/comment")
    fun addComment(@Body body: DynamicCommentRequest): Observable<BaseResponseModel<AddDynamicCommentResponse>>

    // 点赞
    @GET("feedOperate/like")
    fun like(@Query("targetId") targetId: String?): Observable<BaseResponseModel<Any>>

    // 评论点赞
    @POST("comment/likeComment")
    fun likeComment(@Body body: Map<String, String>): Observable<BaseResponseModel<Any>>

    // 取消点赞
    @POST("comment/cancelLikeComment")
    fun cancelLikeComment(@Body body: Map<String, String>): Observable<BaseResponseModel<Any>>

    // 再来一单
    @FormUrlEncoded
    @POST("sportOrder/againInfo")
    fun againOneOrder(
            @Field("stadiumId") stadiumId: Int,
            @Field("coachId") coachId: Int
    ): Observable<BaseResponseModel<AgainOneOrderModel>>

    /**
     * Passes teacherType in the query string and returns a list of audit status entries.
     */
    @GET("userSportInfo/auditList")
    fun fetchApplyCoachStatus(@Query("teacherType") teacherType: String?): Observable<BaseResponseModel<List<ApplyCoachStatusModel>>>

    // 获取消息通知数量
    @GET("notice/count")
    fun noticeCount(): Observable<BaseResponseModel<NoticeCountBean>>

    // 平台消息
    @POST("notice/platformList")
    fun platformList(@Body request: PageRequest): Observable<BaseResponseModel<List<MessageOfficialBean>>>

    // 点赞消息
    @POST("notice/likeList")
    fun likeList(@Body request: PageRequest): Observable<BaseResponseModel<List<MessageLikeBean>>>

    // 订单消息
    @POST("notice/orderList")
    fun orderList(@Body request: PageRequest): Observable<BaseResponseModel<List<MessageOrderBean>>>

    // 活动通知
    @POST("notice/activityList")
    fun activityList(@Body request: PageRequest): Observable<BaseResponseModel<List<MessageOfficialBean>>>

    // 获取系统消息列表
    @GET("officalmessage/list")
    fun fetchOfficialOrSystemMessage(
        @Query("type") type: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseModel<List<OfficialSystemMessageModel>>>

    // 活动详情
    @GET("activityRegistration/getActivityDetailInfo")
    fun fetchActivityDetail(@Query("id") msgId: String?): Observable<BaseResponseModel<ActivityDetailModel>>

    /**
     * Posts an ActivityOrderCreateParams body, and the reply data is a String. payActivityOrder
     * then takes an id String together with a payType.
     */
    @POST("activityRegistration/add")
    fun activityOrderCreate(@Body order: ActivityOrderCreateParams): Observable<BaseResponseModel<String>>

    /**
     * Has the same id and payType fields as payOrder but posts to the activity registration path.
     * payType is an Int and always sent.
     */
    @FormUrlEncoded
    @POST("activityRegistration/pay")
    fun payActivityOrder(
        @Field("id") id: String?,
        @Field("payType") payType: Int
    ): Observable<BaseResponseModel<String>>

    /**
     * Posts the id to sportOrder/verifyOrder despite the method's name. It is distinct from
     * cancelOrder, which uses a GET on sportOrder/cancelOrder.
     */
    @FormUrlEncoded
    @POST("sportOrder/verifyOrder")
    fun orderCancel(@Field("id") id: String?): Observable<BaseResponseModel<Any>>

    /**
     * refundReason is an Int and always in the body, while a null id is left out.
     */
    @FormUrlEncoded
    @POST("sportOrder/applyRefund")
    fun refundOrder(
        @Field("id") id: String?,
        @Field("refundReason") refundReason: Int
    ): Observable<BaseResponseModel<Any>>

    /**
     * Sends the scanned code string as the scanCode form field to qrCodeVerifyOrder.
     */
    @FormUrlEncoded
    @POST("sportOrder/qrCodeVerifyOrder")
    fun scanOrderCancel(@Field("scanCode") scanCode: String?): Observable<BaseResponseModel<Any>>

    /**
     * Both the id and the Int type are posted to sportOrder/takeOrder. The reply data is a String.
     */
    @FormUrlEncoded
    @POST("sportOrder/takeOrder")
    fun teacherAcceptOrder(
        @Field("id") id: String?,
        @Field("type") type: Int
    ): Observable<BaseResponseModel<String>>

    // 获取标签列表
    @GET("userSportInfo/labelList")
    fun fetchSportLabelList(
        @Query("sportType") sportType: String?,
        @Query("teacherType") teacherType: Int
    ): Observable<BaseResponseModel<List<MultipleSelectLabelModel>>>

    //获取申请教练配置模版
    @GET("sportType/applyCoachConfig")
    fun fetchApplyCoachConfig(@Query("sportType") sportType: String?): Observable<BaseResponseModel<List<ApplyCoachConfigModel>>>

    // 获取评价星级标签
    @GET("evaluate/starLabel")
    fun fetchCoachStarLabel(): Observable<BaseResponseModel<CoachStarLabelResponse>>

    // 支付订单
    @FormUrlEncoded
    @POST("sportOrder/pay")
    fun payOrder(
        @Field("id") id: String?,
        @Field("payType") payType: Int
    ): Observable<BaseResponseModel<String>>

    // 优惠券
    @GET("system/userCoupons/receiveCoupon")
    fun fetchCoupon(@Query("officialId") officialId: Int): Observable<BaseResponseModel<String>>

    /**
     * The Kotlin parameter msgId is sent under the query key activityId, and as an Int it is
     * always present.
     */
    @GET("system/userCoupons/getInfo")
    fun fetchCouponDetail(@Query("activityId") msgId: Int): Observable<BaseResponseModel<CouponDetailModel>>

    /**
     * Takes officialId like fetchCoupon, but reads back a CouponInfoModel instead of a String.
     */
    @GET("system/userCoupons/couponInfo")
    fun queryCouponDetail(@Query("officialId") officialId: Int): Observable<BaseResponseModel<CouponInfoModel>>

    /**
     * Takes the same CouponSortParams body and return type as the two calls below. Only the path
     * differs, so the path alone picks which coupon list the server returns.
     */
    @POST("system/userCoupons/couponList")
    fun fetchCouponList(@Body params: CouponSortParams): Observable<BaseResponseModel<List<CouponDetailModel>>>

    /**
     * Same body and result types as fetchCouponList, sent to listByActive.
     */
    @POST("system/userCoupons/listByActive")
    fun fetchActivityCouponList(@Body params: CouponSortParams): Observable<BaseResponseModel<List<CouponDetailModel>>>

    /**
     * Same body and result types as fetchCouponList, sent to listByOrder.
     */
    @POST("system/userCoupons/listByOrder")
    fun fetchOrderCouponList(@Body params: CouponSortParams): Observable<BaseResponseModel<List<CouponDetailModel>>>

    //关注用户
    @POST("fans/followUser")
    fun followUser(@Body body: Map<String, String>): Observable<BaseResponseModel<Any>>

    //取消关注用户
    @POST("fans/cancelFollowUser")
    fun cancelFollowUser(@Body body: Map<String, String>): Observable<BaseResponseModel<Any>>

    //关注列表
    @GET("fans/getFollowList")
    fun followingList(
        @Query("userId") userId: String?,
        @Query("queryType") queryType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("nickName") nickname: String?
    ): Observable<BaseResponseModel<BaseListResponseModel>>

}
