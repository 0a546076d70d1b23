/*
 * Shows a screen that lists useful links. In onViewCreated, a JSON string from appLanguage is
 * parsed with Gson into UsefulItem objects and handed to UsefulAdapter, and an empty-state label
 * is shown when the list is empty. Tapping a row logs an analytics event and tries to open the
 * item's link in another app. Injection in onCreate must finish before onViewCreated reads the
 * injected fields. The binding and adapter exist only between onCreateView and onDestroyView.
 */
package com.melranix.pddresmi.useful

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.facade.MainWithFacade
import com.melranix.pddresmi.useful.adapter.UsefulAdapter
import com.melranix.pddresmi.useful.adapter.UsefulItem
import com.melranix.pddresmi.useful.databinding.FragmentUsefulBinding
import com.melranix.pddresmi.useful.di.UsefulComponent
import com.melranix.pddresmi.useful.localization.UsefulLocalization
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import javax.inject.Inject

class UsefulFragment : Fragment() {

    private var _viewBinding: FragmentUsefulBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because the backing field
     * is cleared in onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!
    private var _usefulAdapter: UsefulAdapter? = null
    private val usefulAdapter get() = _usefulAdapter!!

    @Inject
    lateinit var usefulLocalization: UsefulLocalization

    @Inject
    lateinit var appLanguage: AppLanguage

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated reads the lateinit fields. The cast requires the host
        // activity to implement MainWithFacade; any other host throws ClassCastException.
        UsefulComponent.create((requireActivity() as MainWithFacade).facade).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentUsefulBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsKit.logEvent("useful_screen_opened")

        setToolbar()

        // Any parse failure gives an empty list, so the screen shows the empty-state text instead
        // of crashing.
        val itemList: List<UsefulItem> = try {
            // The anonymous TypeToken subclass keeps the generic List<UsefulItem> type, so Gson
            // builds UsefulItem objects rather than generic maps.
            val itemListType = object : TypeToken<List<UsefulItem>>() {}.type
            Gson().fromJson(appLanguage.getUsefulJson(), itemListType)
        } catch (_: Exception) {
            emptyList()
        }

        _usefulAdapter = UsefulAdapter(itemList, ::onItemClick)
        viewBinding.usefulListView.adapter = usefulAdapter
        // For example, both "[]" and malformed JSON end up here as an empty list, which makes
        // emptyField visible.
        viewBinding.emptyField.isVisible = itemList.isEmpty()
        viewBinding.emptyField.text = usefulLocalization.emptyField
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are dropped so the destroyed view hierarchy isn't held while the
        // fragment itself stays alive, such as on the back stack.
        _usefulAdapter = null
        _viewBinding = null
    }

    private fun setToolbar() {
        viewBinding.toolbar.title = usefulLocalization.title
        viewBinding.toolbar.navigationIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun onItemClick(item: UsefulItem) {
        analyticsKit.logEvent(
            "useful_item_click", JSONObject().put("title", item.title)
        )
        // startActivity throws ActivityNotFoundException when no app can handle the URI, so the
        // exception message is shown as a short toast instead.
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(item.linkUrl)).also {
                startActivity(it)
            }
        } catch (ex: Exception) {
            Toast.makeText(requireContext(), ex.message, Toast.LENGTH_SHORT).show()
        }
    }
}
