package com.evrevex.lichlotter.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.evrevex.lichlotter.activity.BaseActivity

/**
 * Subclasses pass their binding's static inflate reference. It is called with attachToParent false
 * because the fragment manager adds the returned root itself. Older fragments use the no-arg form,
 * give getLayoutId() and bind their views in initView(View).
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: ((LayoutInflater, ViewGroup?, Boolean) -> VB)?
) : Fragment() {

    constructor() : this(null)

    open fun getLayoutId(): Int = 0

    open fun initView(view: View) {}

    lateinit var ctx: BaseActivity<*>
    lateinit var binding: VB
    open fun initViews() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        @Suppress("UNCHECKED_CAST")
        binding = inflate?.invoke(inflater, container, false)
            ?: inflater.inflate(getLayoutId(), container, false).let { root -> ViewBinding { root } as VB }
        // initViews runs only after binding is assigned, so subclasses may use binding there.
        // onAttach comes before onCreateView, so ctx is already set.
        initViews()
        initView(binding.root)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not a BaseActivity, ctx stays unset, and any later use of ctx throws.
        if (context is BaseActivity<*>) {
            ctx = context
        }
    }

    fun startActivity(clazz: Class<*>) {
        ctx.startActivity(clazz)
    }
    fun showAlertDialog(str:String){
        ctx.showAlertDialog(str)
    }
    fun showToast(str: String){
        ctx.showToast(str)
    }

}
