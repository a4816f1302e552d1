package app.cleanup.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.scene.registry.CleanCardBase
import app.scene.registry.SceneRegistry
import app.ui.base.BaseRecyclerAdapter
import app.ui.databinding.RecyclerBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import net.pmandroidctt.dlctsalgebra.bkm.R
import scenes.adapter.LandingGuideAdapter

/**
 * The Accelerate tab's page: the scene cards SceneRegistry holds, one row each; a tap on a row or
 * its button runs the card.
 */
@Route(path = "/v_cl/fragment/home")
open class CleanupHomeFragment : Fragment() {

    lateinit var binding: RecyclerBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_landing_content_card, container, false)
        val cards = MultiTypeAdapter()
        val guideAdapter = LandingGuideAdapter()
        guideAdapter.clickListener = BaseRecyclerAdapter.OnItemClickListener<CleanCardBase> { view, _, card ->
            SceneRegistry.getInstance().runScene(view.context, card.getInfo().id)
        }
        cards.register(CleanCardBase::class.java, guideAdapter)
        cards.items = SceneRegistry.getInstance().scenesLazy.value.values.toList()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = cards
        return binding.root
    }
}
