/*
 * Sets up every screen in onCreate: it builds the view, stores ctx and fills the top-bar title,
 * and only then calls initViews, so binding and ctx are ready inside it. Helpers start activities
 * by class, optionally with one string or int extra, open the web screen, and show dialogs and
 * toasts that do nothing for empty text. One loading dialog is created lazily and shared by
 * showLoading and hideLoading.
 */
package com.evrevex.lichlotter.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.constant.IntentKey
import com.evrevex.lichlotter.dialog.LoadingDialog
import com.evrevex.lichlotter.utils.StringUtils

/**
 * Subclasses pass their binding's inflate function. onCreate sets up binding, ctx and the title
 * before calling initViews. Older screens use the no-arg form and give getLayoutId() instead.
 */
abstract class BaseActivity<VB : ViewBinding>(
    private val inflate: ((LayoutInflater) -> VB)?
) : AppCompatActivity() {

    /**
     * Passing null makes onCreate inflate getLayoutId() instead.
     */
    constructor() : this(null)

    /**
     * Screens built with the no-arg constructor must override this, since the layout is inflated
     * from this id.
     */
    open fun getLayoutId(): Int = 0

    // 声明 binding 为 lateinit 变量
    lateinit var binding: VB

    /**
     * This holds the activity itself and is assigned in onCreate before initViews runs.
     */
    lateinit var ctx: BaseActivity<*>

    open fun getTopBarTitle(): String = ""
    abstract fun initViews()
    /**
     * This is created on the first showLoading call and reused afterwards.
     */
    lateinit var loading: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(R.color.theme_blue);
        ctx = this
        // 使用 lateinit 初始化 binding
        @Suppress("UNCHECKED_CAST")
        binding = inflate?.invoke(layoutInflater)
            ?: layoutInflater.inflate(getLayoutId(), null).let { root -> ViewBinding { root } as VB }
        setContentView(binding.root)
        // This must follow setContentView, because the title view is looked up in the content just
        // set.
        initTopBarTitle()
        initViews()

    }

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(ctx, clazz))
    }

    fun startActivityWithString(clazz: Class<*>, key: String, value: String) {
        val intent = Intent(ctx, clazz)
        intent.putExtra(key, value)
        startActivity(intent)
    }

    fun startActivityWithInt(clazz: Class<*>, key: String, value: Int) {
        val intent = Intent(ctx, clazz)
        intent.putExtra(key, value)
        startActivity(intent)
    }

    /**
     * 打开Web界面
     */
    fun startWebActivity(url: String) {
        val intent = Intent(ctx, WebActivity::class.java)
        intent.putExtra(IntentKey.WEB_VIEW_URL, url)
        startActivity(intent)
    }


    /**
     * 弹框
     */
    fun showFunctionAlertDialog(str: String, listener: DialogInterface.OnClickListener) {
        // Empty text shows nothing. "取消" only dismisses the dialog, and the listener runs only for
        // "确定".
        if (StringUtils.isEmpty(str)) {
            return
        }
        AlertDialog.Builder(ctx)
            .setMessage(str)
            .setNegativeButton("取消") { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            .setPositiveButton("确定", listener).show()
    }


    /**
     * 弹框
     */
    fun showAlertDialog(str: String) {
        if (StringUtils.isEmpty(str)) {
            return
        }
        AlertDialog.Builder(ctx)
            .setMessage(str)
            .setPositiveButton("好的") { dialog: DialogInterface, which: Int -> dialog.dismiss() }.show()
    }

    /**
     * Toast
     */
    fun showToast(str: String) {
        if (StringUtils.isEmpty(str)) {
            return
        }
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
    }

    /**
     * 显示加载狂
     */
    fun showLoading() {
        // The check makes sure only one dialog is created, however often this is called.
        if (!this::loading.isInitialized) {
            loading = LoadingDialog(this)
        }
        loading.show()
    }

    /**
     * 隐藏加载狂
     */
    fun hideLoading() {
        // Calling this before any showLoading does nothing.
        if (this::loading.isInitialized) {
            loading.dismiss()
        }
    }


    /**
     * 初始化标题
     */
    fun initTopBarTitle() {
        val tv: TextView? = findViewById(R.id.tv_top_bar_title)
        if (tv != null) {
            tv.text = getTopBarTitle()
        }
    }

    // The older screens' title bar: the title, and the image on its right with its click.
    fun setTitleText(str: String) {
        // These lookups assume the layout contains the view; unlike initTopBarTitle, they do not
        // check for null.
        findViewById<TextView>(R.id.tv_top_bar_title).text = str
    }

    fun setTitleImg(resId: Int) {
        findViewById<ImageView>(R.id.iv_settings).setImageResource(resId)
    }

    fun setTitleImgClick(listener: View.OnClickListener) {
        findViewById<View>(R.id.iv_settings).setOnClickListener(listener)
    }

}
