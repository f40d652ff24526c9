/*
 * A bottom sheet shows game options in a three-column grid, marks the tapped option as selected,
 * and passes it to callBack only when confirm is pressed. Callers must set title, listGameOptions
 * and selectedId before the popup is created, because onCreate reads them once.
 */
package com.dorsanor.heishi.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.databinding.DialogGameOptionsBinding
import com.dorsanor.heishi.ext.setupGridLayout
import com.dorsanor.heishi.model.GameOptionsBean

class GameOptionsDialog(context: Context) : BottomPopupView(context) {
    var listGameOptions: List<GameOptionsBean>? = null
    private lateinit var binding: DialogGameOptionsBinding
    var title: String = ""
    var selectedId: Int = 0
    /**
     * Stays null until an item is tapped, so confirming without a tap passes null to callBack even
     * when selectedId preselects an item.
     */
    private var selectedOption: GameOptionsBean? = null
    private lateinit var gameOptionsAdapter: GameOptionsAdapter
    var callBack: ((GameOptionsBean?) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_game_options

    override fun onCreate() {
        super<BottomPopupView>.onCreate()
        binding = DialogGameOptionsBinding.bind(bottomPopupContainer)
        binding.tvTitle.text = title

        gameOptionsAdapter = GameOptionsAdapter(selectedId, listGameOptions?.toMutableList()).apply {
            setOnItemClickListener { _, _, position ->
                this@GameOptionsDialog.selectedOption = gameOptionsAdapter.data[position]
                this@GameOptionsDialog.selectedId = this@GameOptionsDialog.selectedOption!!.id
                // Passing the new id to the adapter moves the highlight to the tapped item.
                gameOptionsAdapter.setSelectedId(this@GameOptionsDialog.selectedId)
            }
        }
        binding.listGameOptions.setupGridLayout(context, 3, 20)
        binding.listGameOptions.adapter = gameOptionsAdapter

        binding.tvConfirm.setOnClickListener {
            callBack?.invoke(selectedOption)
            dismiss()
        }
    }
}
