// Part of the UI toolkit stand-in: the runtime's Applier for UiLayoutNode trees. After each batch of
// changes it brings the Android views in line with the nodes: a button node is a Button whose label
// is the text below it and whose press runs its onClick; a text input node is an EditText whose edits
// run its onValueChange; a text node is a TextView; any other node
// is a LinearLayout holding its children's views (horizontal for a row).
package unnamed

import android.view.View
import android.view.ViewGroup
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.AbstractApplier

class UiApplier(root: UiLayoutNode, @JvmField val rootView: LinearLayout) : AbstractApplier<UiLayoutNode>(root) {
    init {
        root.view = rootView
        root.isRoot = true
    }

    val context: android.content.Context get() = rootView.context

    override fun insertTopDown(index: Int, instance: UiLayoutNode) {}
    override fun insertBottomUp(index: Int, instance: UiLayoutNode) = current.insert(index, instance)
    override fun remove(index: Int, count: Int) = current.removeAt(index, count)
    override fun move(from: Int, to: Int, count: Int) = current.move(from, to, count)
    override fun onClear() { root.children.clear() }
    override fun onEndChanges() { show(root) }

    private fun show(node: UiLayoutNode): View {
        val view: View = when {
            node === root -> rootView
            node.onValueChange != null -> (node.view as? EditText) ?: EditText(context).also { edit ->
                edit.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable) {
                        if (s.toString() != node.text?.toString()) node.onValueChange?.invoke(s.toString())
                    }
                })
            }
            node.onClick != null -> (node.view as? Button) ?: Button(context)
            node.text != null && node.children.isEmpty() -> node.view.takeIf { it is TextView && it !is Button } ?: TextView(context)
            else -> (node.view as? LinearLayout) ?: LinearLayout(context)
        }
        node.view = view
        when (view) {
            is EditText -> if (view.text.toString() != node.text?.toString()) view.setText(node.text)
            is Button -> {
                view.text = node.allText()
                view.isEnabled = node.enabled
                val click = node.onClick
                view.setOnClickListener { if (click != null) ComposeCalls.invoke(click) }
            }
            is TextView -> view.text = node.text
            is LinearLayout -> {
                if (node !== root) {
                    view.orientation = if ((node.measurePolicy as? ColumnPolicy)?.horizontal == true) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
                }
                val views = node.children.map { show(it) }
                views.forEachIndexed { i, v ->
                    if (i >= view.childCount || view.getChildAt(i) !== v) {
                        (v.parent as? ViewGroup)?.removeView(v)
                        view.addView(v, i)
                    }
                }
                while (view.childCount > views.size) view.removeViewAt(views.size)
            }
        }
        return view
    }
}
