package platform.ui.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scene.registry.SceneRegistry
import app.ui.base.BaseRecyclerAdapter
import app.ui.databinding.AdHost
import app.ui.databinding.OpenLayoutBindingBase
import app.ui.databinding.RecyclerBindingBase
import com.drakeet.multitype.MultiTypeAdapter
import net.pmandroidctt.dlctsalgebra.bkm.R
import scenes.adapter.WarningListAdapter
import scenes.ui.animation.ScenesViewModel
import scenes.ui.animation.ViewModelProviderFactory
import app.scene.registry.CleanCardBase

/**
 * A scene's result page: the card's done and result texts, then the cards its jump data offers
 * next with their warnings; a tap on one runs it.
 */
class ScenesLandingFragment : Fragment() {

    lateinit var binding: OpenLayoutBindingBase
    lateinit var guides: RecyclerBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(requireActivity(), ViewModelProviderFactory()).get(ScenesViewModel::class.java)
        val info = viewModel.getSceneInfo()
        binding = DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_landing, container, false)
        binding.includeHeader.toolbar.title = info.title
        binding.includeHeader.toolbar.setNavigationOnClickListener { activity?.finish() }

        val header: AdHost = DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_landing_header_default, binding.headerLayout, true)
        header.headerImage.setImageResource(viewModel.mScenes.getIconRes())
        header.detailNameText.text = info.doneText
        header.detailDescText.text = info.resultText

        guides = DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_landing_content_card, binding.contentLayout, true)
        val adapter = MultiTypeAdapter()
        // The offered cards as guide cards, each with its warnings.
        val guideAdapter = WarningListAdapter()
        guideAdapter.clickListener = BaseRecyclerAdapter.OnItemClickListener<CleanCardBase> { view, _, card ->
            SceneRegistry.getInstance().runScene(view.context, card.getInfo().id)
        }
        adapter.register(CleanCardBase::class.java, guideAdapter)
        adapter.items = viewModel.getScenesByIds() ?: emptyList<Any>()
        guides.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        guides.recyclerView.adapter = adapter
        return binding.root
    }
}
