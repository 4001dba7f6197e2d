package app.brirorel

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Button
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AxisState
import unnamed.BalanceComposable
import unnamed.Constraints
import unnamed.LayoutResult
import unnamed.MeasurableScope
import unnamed.MeasureScope
import unnamed.ScrollingLayoutNode
import unnamed.Color
import unnamed.FieldMeasureState
import unnamed.KeyedMap
import unnamed.LayerStyle
import unnamed.LayoutPlacer
import unnamed.MultiValueRegistry
import unnamed.ValueHolder2
import unnamed.CancellableCallback
import unnamed.ClampedOffsetCalculator
import unnamed.ContentState
import unnamed.CoroutineInterface
import unnamed.FocusManagerImpl
import unnamed.ImeActionHandler
import unnamed.KeyboardActions
import unnamed.ComposeHost
import unnamed.ContentInsets
import unnamed.Holder
import unnamed.IntPair
import unnamed.LayoutPlacer2
import unnamed.LayoutScope
import unnamed.Placeable
import unnamed.oo2
import unnamed.ClockHand
import unnamed.ColorSpaceSet
import unnamed.ColorTransform
import unnamed.Editor
import unnamed.NullableFlag
import unnamed.Offsets
import unnamed.SearchSyncCoroutine
import unnamed.UnitValue
import unnamed.ValueCodec
import unnamed.AnimationTrack
import unnamed.ProgressUpdater
import unnamed.SeekAnimationState
import unnamed.SignalChannel

/** The UI toolkit stand-in running the app's composables into the activity's views. */
@RunWith(RobolectricTestRunner::class)
class UiToolkitTest {
    private class Counter : CancellableCallback {
        var calls = 0
        override fun invoke(): Any? { calls++; return Unit }
    }

    private fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) out += if (v is Button) "[${v.text}]" else v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.findViewById<View>(android.R.id.content)!!)
        return out
    }

    private fun button(activity: Activity): Button {
        fun find(v: View): Button? = v as? Button ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.findViewById<View>(android.R.id.content)!!)!!
    }

    @Test
    fun mainActivityShowsTheBalanceScreenAndItsButtonRuns() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.signedOut.value = false // the balance screen, as once signed in
            shadowOf(Looper.getMainLooper()).idle()
            // Below the balance, the Usage button and the chat screen: the search field, no chats yet, the message input and Send.
            assertEquals(listOf("Balance", "$0.00", "[Usage]", "", "", "[Send]"), texts(activity))
            val onAdd = Counter()
            activity.balanceMicros.value = 2_500_000L
            activity.addCredit.value = onAdd
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("Balance", "$2.50", "[Add credit]", "[Usage]", "", "", "[Send]"), texts(activity))
            button(activity).performClick()
            assertEquals(1, onAdd.calls)
        }
    }

    @Test
    fun balanceComposableShowsLabelAmountAndAButtonRunningTheCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val onAdd = Counter()
        val screen = BalanceComposable()
        screen.delayMillis = 12_340_000L
        screen.sheetState = onAdd
        ComposeHost.setContent(activity) { composer: Any?, _: Any? -> screen.invoke(LayoutScope.INSTANCE, composer, 0) }
        assertEquals(listOf("Balance", "$12.34", "[Add credit]"), texts(activity))
        button(activity).performClick()
        button(activity).performClick()
        assertEquals(2, onAdd.calls)
    }

    @Test
    fun aStateReadByTheCompositionRecomposesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val balance = mutableStateOf(-1_000_000L)
        ComposeHost.setContent(activity) { composer: Any?, _: Any? ->
            val screen = BalanceComposable()
            screen.delayMillis = balance.value
            screen.sheetState = Counter()
            screen.invoke(LayoutScope.INSTANCE, composer, 0)
        }
        assertEquals(listOf("Balance", "-$1.00", "[Add credit]"), texts(activity))
        balance.value = 750_000L
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Balance", "$0.75", "[Add credit]"), texts(activity))
    }

    @Test
    fun scaffoldPlacementCentresEndItemsAndLiftsBottomAndAnchoredOnes() {
        val end = Placeable(300, 40); val bottom = Placeable(400, 50); val anchored = Placeable(20, 20)
        val placer = LayoutPlacer2()
        placer.width = 400; placer.contentWidth = 300; placer.height = 800; placer.offset = 100; placer.anchorOffset = 60
        placer.layoutScope = LayoutScope.INSTANCE; placer.anchor = IntPair().apply { first = 30 }
        placer.arrangement = object : ContentInsets {
            override fun getLeft(density: LayoutScope, direction: oo2) = 8
            override fun getRight(density: LayoutScope, direction: oo2) = 8
        }
        placer.startItems = arrayListOf<Any>(); placer.centerItems = arrayListOf<Any>(); placer.endItems = arrayListOf<Any>(end)
        placer.bottomItems = arrayListOf<Any>(bottom); placer.anchorItems = arrayListOf<Any>(anchored)
        placer.invoke(Holder())
        assertEquals(listOf(50, 700, 2f), listOf(end.x, end.y, end.zIndex))
        assertEquals(listOf(0, 800, 3f), listOf(bottom.x, bottom.y, bottom.zIndex))
        assertEquals(listOf(30, 740, 4f), listOf(anchored.x, anchored.y, anchored.zIndex))
    }

    @Test
    fun popupSitsCentredAboveItsAnchorOrBelowWhenNoRoomAndStaysInTheWindow() {
        val calc = ClampedOffsetCalculator()
        calc.containerSize = (400L shl 32) or 800L
        calc.spacing = 4
        val popup = (50L shl 32) or 30L
        fun at(anchor: ContentState) = calc.calculate(anchor, 0L, oo2.Ltr, popup).let { listOf((it shr 32).toInt(), it.toInt()) }
        assertEquals(listOf(175, 166), at(ContentState(100, 200, 300, 240)))
        assertEquals(listOf(175, 44), at(ContentState(100, 10, 300, 40)))
        assertEquals(listOf(350, 166), at(ContentState(380, 200, 400, 240)))
    }

    @Test
    fun imeActionsRunDoneAndMoveFocusOnNext() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = EditText(activity); val second = EditText(activity)
        val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; addView(first); addView(second) }
        activity.setContentView(root)
        first.requestFocus()
        var done = 0
        val handler = ImeActionHandler()
        handler.focusManager = FocusManagerImpl(root)
        handler.keyboardActions = KeyboardActions(object : CoroutineInterface { override fun invoke(value: Any?): Any? { done++; return Unit } }, null)
        assertTrue(handler.performImeAction(7))
        assertEquals(1, done)
        assertTrue(handler.performImeAction(6))
        assertTrue(second.isFocused)
        assertFalse(handler.performImeAction(4))
    }

    @Test
    fun colourConvertedBetweenOneSpaceKeepsItsChannels() {
        val srgb = ColorSpaceSet.DEFAULT
        val color = ValueCodec.pack(0.8f, 0.4f, 0.2f, 0.5f, srgb)
        val out = ColorTransform(srgb, srgb, 0).convert(color)
        assertEquals(0.8f, Offsets.red(out), 0.01f)
        assertEquals(0.4f, Offsets.green(out), 0.01f)
        assertEquals(0.2f, Offsets.blue(out), 0.01f)
        assertEquals(0.5f, Offsets.alpha(out), 0.01f)
    }

    @Test
    fun timeFieldTextFollowsTheClockOnlyAfterItsFirstRun() {
        val editor = Editor("7")
        val started = NullableFlag()
        val hand = ClockHand(14, 5, 0, false)
        SearchSyncCoroutine(started, editor, hand, null, 0.toByte()).invokeSuspend(UnitValue.INSTANCE)
        assertEquals("7", editor.getSnapshot().text.toString())
        SearchSyncCoroutine(started, editor, hand, null, 0.toByte()).invokeSuspend(UnitValue.INSTANCE)
        assertEquals("02", editor.getSnapshot().text.toString())
        SearchSyncCoroutine(started, editor, hand, null, 1.toByte()).invokeSuspend(UnitValue.INSTANCE)
        assertEquals("05", editor.getSnapshot().text.toString())
        assertEquals(false, editor.editing.value)
    }

    @Test
    fun seekingFramesAdvanceTracksByScaledTimeAndDropFinishedOnes() {
        val state = SeekAnimationState()
        state.durationScale = 2f
        state.frameSignal = SignalChannel()
        val pending = AnimationTrack(1000L)
        state.pendingTracks.add(pending)
        state.activeTrack = AnimationTrack(100L)
        val first = ProgressUpdater(0.toByte()).also { it.animation = state }
        val next = ProgressUpdater(1.toByte()).also { it.animation = state }
        first.invoke(1000L)
        next.invoke(1100L)
        assertEquals(0.5f, state.currentValue, 0.001f)
        assertEquals(0, state.pendingTracks.size)
        assertEquals(1, state.frameSignal!!.signals)
        next.invoke(1300L)
        assertEquals(1f, state.currentValue, 0.001f)
        assertEquals(null, state.activeTrack)
    }

    private fun provider(value: Any?) = object : CancellableCallback { override fun invoke(): Any? = value }

    @Test
    fun savedStateIsRestoredOnceEachAndProvidersAreSavedByKey() {
        val registry = MultiValueRegistry()
        registry.evaluator = object : CoroutineInterface { override fun invoke(value: Any?): Any? = value is String }
        registry.primary = KeyedMap().apply { put("query", arrayListOf("first", "second")) }
        assertEquals(listOf("first", "second", null), List(3) { registry.getFirst("query") })
        repeat(20) { i -> registry.register("k$i", provider(if (i % 2 == 0) "v$i" else null)) }
        registry.register("k0", provider("again"))
        val saved = registry.toMap()!!
        assertEquals(listOf(10, listOf("v0", "again"), listOf("v2")), listOf(saved.size, saved["k0"], saved["k2"]))
        registry.register("bad", provider(42))
        assertTrue(runCatching { registry.toMap() }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun outlinedFieldPlacesItsFloatedLabelOnTheBorderAndPartsBesideTheStartItem() {
        val start = Placeable(20, 20); val label = Placeable(50, 10); val overlap = Placeable(10, 10); val main = Placeable(100, 30)
        val placer = LayoutPlacer()
        placer.state = FieldMeasureState().apply {
            padding = Color().apply { this.start = 16f; top = 8f; end = 16f }
            overlapStyle = LayerStyle(0.5f)
        }
        placer.background = Placeable(200, 56); placer.startItem = start; placer.startOverlap = overlap; placer.mainItem = main
        placer.labelHolder = ValueHolder2().apply { value = label }
        placer.layoutProvider = LayoutScope.INSTANCE; placer.bias = 1f; placer.width = 56; placer.height = 200
        placer.invoke(Holder())
        assertEquals(listOf(0, 18, 16, -5), listOf(start.x, start.y, label.x, label.y))
        assertEquals(listOf(20, 8, 0.5f), listOf(overlap.x, overlap.y, overlap.alpha))
        assertEquals(listOf(30, 8), listOf(main.x, main.y))
    }

    @Test
    fun verticalScrollLayoutTakesTheViewportAndMovesItsTallerChildUpByTheClampedPosition() {
        val node = ScrollingLayoutNode().apply { vertical = true; axisState = AxisState().apply { position.set(2000) } }
        val content = Placeable(0, 1500)
        val child = object : MeasurableScope {
            override fun measure(constraints: Long): Placeable = content.apply { width = Constraints.maxWidth(constraints) }
            override fun intrinsicWidthMax(height: Int) = 100
            override fun intrinsicHeight(width: Int) = 1500
            override fun intrinsicHeightMax(width: Int) = 1500
        }
        val layout = node.measure(MeasureScope(), child, Constraints.of(0, 100, 0, 600)) as LayoutResult
        layout.placement.invoke(Holder())
        assertEquals(listOf(100, 600, 900, 600, 1500), listOf(layout.width, layout.height, node.axisState.getAxisRange(),
            node.axisState.minOffset.get(), node.axisState.maxOffset.get()))
        assertEquals(listOf(0, -900), listOf(content.x, content.y))
    }
}
