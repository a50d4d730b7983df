/*
 * Shows a list of live-stream records as RecyclerView rows, or a single reload row when the list
 * is empty. getItemCount adds one position when the list has no items, and getItemViewType marks
 * that position as the empty type. onBindViewHolder and getLayoutResourceId then branch on the
 * same type. A data row gets its text, a formatted start–end range and two click handlers: one
 * passes live_link to Utils with Api.wxAppId, the other opens LiveQrActivity with qrcode_url. The
 * private dialog and intent helpers each build their own dialog or Intent from the adapter's
 * context.
 */
package com.dorronor.waimaibiz.adapter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.biz.httputils.mode.Item
import com.bumptech.glide.Glide
import com.common.adapter.BaseRvAdapter
import com.common.adapter.BaseViewHolder
import com.dorronor.waimaibiz.MyApplication
import com.dorronor.waimaibiz.R
import com.dorronor.waimaibiz.activity.LiveQrActivity
import com.dorronor.waimaibiz.activity.ShopMapActivity
import com.dorronor.waimaibiz.activity.ShopMapActivityGMS
import com.dorronor.waimaibiz.dialog.CallPhoneDialog
import com.dorronor.waimaibiz.model.Api
import com.dorronor.waimaibiz.model.MyLiveData
import com.dorronor.waimaibiz.utils.TimeUtils
import com.dorronor.waimaibiz.utils.Utils

/**
 * 店铺直播列表的适配器
 * 无数据时显示空布局
 */

public class ShopLiveAdapter(context: Context) : BaseRvAdapter<MyLiveData.ItemsBean>(context)  {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    private var liveQrCodeTipDialog:AlertDialog? = null
    private var mIvClose:ImageView? = null
    private var mIvQr:ImageView? = null

    /**
     * The two type values only need to differ. getItemViewType, onBindViewHolder and
     * getLayoutResourceId all compare against them, so any change must keep the three in step.
     */
    companion object {//单例对象
        private const val VIEW_TYPE_SHOPLIVEDATA: Int = 16
        private const val VIEW_TYPE_EMPTY: Int = 17
    }

    /**
     * The owner assigns this callback and the reload button calls it. Because the call uses
     * ?.invoke, leaving it null makes the button do nothing.
     */
    var onReloadListener: (() -> Unit)? = null

    //区分布局
    override fun getItemViewType(position: Int): Int {
        // The empty type only applies to the extra position that getItemCount adds. For example,
        // with 0 records the count is 1 and position 0 is empty, while with 3 records positions
        // 0–2 are all data rows.
        return if (position == 0 && super.getItemCount() == 0) {
            VIEW_TYPE_EMPTY
        } else {
            VIEW_TYPE_SHOPLIVEDATA
        }
    }

    override fun getItemCount(): Int {
        // Reporting 1 for an empty list gives the empty layout a row to appear in. Otherwise this
        // returns the real record count.
        return if (super.getItemCount() == 0) 1 else super.getItemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_SHOPLIVEDATA -> {
                // data.get(position) stays in range because the data type only occurs when the
                // list is non-empty, and then the count equals the list size.
                bindViewData(holder, data.get(position))
            }
            VIEW_TYPE_EMPTY ->{
                bindEmptyView(holder)
            }
        }
    }



    //绑定直播数据
    private fun bindViewData(holder:BaseViewHolder, item: MyLiveData.ItemsBean) {
        var ivShopLogo = holder.getView(R.id.tv_shopLogo) as ImageView
        var tvLiveName = holder.getView(R.id.tv_liveName) as TextView
        var tvLiveStatus = holder.getView(R.id.tv_liveStatus) as TextView
        var tvLiveTime = holder.getView(R.id.tv_liveTime) as TextView
        var tvApplyTime = holder.getView(R.id.tv_applyTime) as TextView
        var tvEnterLive = holder.getView(R.id.tv_enterLive) as TextView
        var tvAnchorNickName = holder.getView(R.id.tv_ancherNickName) as TextView
        var tvWechatNumber = holder.getView(R.id.tv_wechatNumber) as TextView
        var tvSeeLiveCode = holder.getView(R.id.tv_seeLiveCode) as TextView

        /**
         * 填充界面数据
         */
        Glide.with(context).load(item.logo).into(ivShopLogo)
        tvLiveName.text = item.name
        tvLiveStatus.text = item.status_label

        //格式化直播开始时间
        //1.判断是在哪一天
        val timeString:String
        // startTime and endTime must be numeric strings, since parseLong throws
        // NumberFormatException on anything else. When both fall on the same day, the end is shown
        // as time only. Otherwise both ends are shown with their day.
        if (TimeUtils.isInSameDay(java.lang.Long.parseLong(item.startTime),java.lang.Long.parseLong(item.endTime))) {
            timeString = TimeUtils.formatForDayAndTime(java.lang.Long.parseLong(item.startTime)) + "-" + TimeUtils.formatForTime(java.lang.Long.parseLong(item.endTime))
        } else{
            timeString = TimeUtils.formatForDayAndTime(java.lang.Long.parseLong(item.startTime)) + "-" + TimeUtils.formatForDayAndTime(java.lang.Long.parseLong(item.endTime))
        }

        // Each of these string resources is a format pattern, and String.format fills its
        // placeholder with the value given.
        tvLiveTime.setText(String.format(context.getString(R.string.直播时间),timeString))
        tvApplyTime.text = String.format(context.getString(R.string.申请时间),TimeUtils.formatForDayAndTime(java.lang.Long.parseLong(item.dateline)))
        tvAnchorNickName.text = String.format(context.getString(R.string.主播昵称),item.anchorName)
        tvWechatNumber.text = String.format(context.getString(R.string.主播微信号),item.anchorWechat)

        //进入直播
         tvEnterLive.setOnClickListener(View.OnClickListener {
             // An empty or null link is logged and the click ends here, so Utils is never called
             // without a link.
             if(TextUtils.isEmpty(item.live_link)){
                 Log.d("jyw","跳转直播连接为空 == ${item.live_link}")
                 return@OnClickListener;
             }
//            进入小程序直播间
             Log.d("jyw","跳转直播连接 == ${item.live_link}  appid=${Api.wxAppId}")
            Utils.goWechatLittleProgram(item.live_link, context, Api.wxAppId)
        })

        //查看直播二维码
        tvSeeLiveCode.setOnClickListener(View.OnClickListener {

            // Uses the same guard as the live link: with no QR URL, nothing is started.
            if(TextUtils.isEmpty(item.qrcode_url)){
                Log.d("jyw","二维码连接为空 == ${item.qrcode_url}")
                return@OnClickListener;
            }
            // The QR address is passed to LiveQrActivity under the extra key "url".
            val intent = Intent(context, LiveQrActivity::class.java)
            intent.putExtra("url", item.qrcode_url)
            context.startActivity(intent)

        })

    }

    //普通的弹窗显示
    private fun showTipDialog(content: String) {
        // Builds a one-button dialog whose OK button only dismisses it.
        val dialog = AlertDialog.Builder(context, R.style.LightDialog)
                .setMessage(content)
                .setPositiveButton(R.string.确定) { dialogInterface, _ -> dialogInterface.dismiss() }
                .create()
        // The button colour is set inside OnShowListener because AlertDialog returns its buttons
        // from getButton only once the dialog has been created.
        dialog.setOnShowListener(DialogInterface.OnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.color_4A9FFD))
        })
        dialog.show()
    }

    //点击重新加载数据  绑定holder
    private fun bindEmptyView(holder: BaseViewHolder) {
        // This is the only handler on the empty row, and it routes the tap to onReloadListener.
        holder.getView(R.id.bt_reload).setOnClickListener(View.OnClickListener { onReloadListener?.invoke() })
    }

    //普通的弹窗显示
    private fun showTipDialog(onConfirm: DialogInterface.OnClickListener) {
        // Cancel dismisses the dialog, and OK runs the caller's onConfirm. Both buttons are
        // recoloured once the dialog is shown, for the same reason as in the single-button
        // version.
        val alertDialog = AlertDialog.Builder(context)
                .setTitle(R.string.温馨提示)
                .setMessage(R.string.ignore_setting)
                .setNegativeButton(R.string.cancle) { dialogInterface, _ -> dialogInterface.dismiss() }
                .setPositiveButton(R.string.确定, onConfirm)
                .create()
        alertDialog.setOnShowListener(DialogInterface.OnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.color_00A6F0))
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.color_00A6F0))
        })
        alertDialog.show()
    }

    //普通的弹窗显示
    private fun showTipDialog(title: String, onConfirm: DialogInterface.OnClickListener) {
        // The title comes from a fixed resource, and the parameter named title is used as the
        // message body.
        val alertDialog = AlertDialog.Builder(context)
                .setTitle(R.string.退款提示)
                .setMessage(title)
                .setNegativeButton(R.string.cancle) { dialogInterface, _ -> dialogInterface.dismiss() }
                .setPositiveButton(R.string.确定, onConfirm)
                .create()
        alertDialog.setOnShowListener(DialogInterface.OnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.color_00A6F0))
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.color_00A6F0))
        })
        alertDialog.show()
    }

     private fun getLookPathIntent(item: Item): Intent {
        var intent = Intent()
        // The target screen is chosen by MyApplication.MAP. If it matches neither Api.GAODE nor
        // Api.GOOGLE, the returned Intent has no target class and no coordinates.
        if (MyApplication.MAP == Api.GAODE) {
            intent.setClass(context, ShopMapActivity::class.java)
            intent.putExtra("lat", item.lat)
            intent.putExtra("lng", item.lng)
        } else if (MyApplication.MAP == Api.GOOGLE) {
            intent.setClass(context, ShopMapActivityGMS::class.java)
            intent.putExtra("lat", item.lat)
            intent.putExtra("lng", item.lng)
        }
        return intent
    }

    //拨打电话
    private fun showCallDialog(item: Item) {
        // A blank main mobile number ends the method with no dialog. The staff number is optional
        // and stays null when staff is missing or has an empty mobile.
        if (TextUtils.isEmpty(item.mobile)) return
        var staffPhone: String? = null
        item.staff?.let {
            if (!TextUtils.isEmpty(it.mobile)) {
                staffPhone = it.mobile
            }
        }
        val dialog = CallPhoneDialog(context)
        // CallPhoneDialog receives the staff number first and the main number second, and either
        // may be used from there.
        dialog.setPhonenum(staffPhone, item.mobile)
        dialog.show()
    }

    /**
     * @return 返回的item布局
     */
    override fun getLayoutResourceId(viewType: Int): Int {
        // Every view type except the data type gets the empty layout, including any unexpected
        // value.
        return if (viewType == VIEW_TYPE_SHOPLIVEDATA) {
            R.layout.shop_live_layout
        } else {
            R.layout.list_item_empty_layout
        }
    }
}
