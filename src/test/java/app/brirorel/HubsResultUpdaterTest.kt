package app.brirorel

import app.brirorel.chats.ChatEntity
import app.brirorel.routines.RoutineEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ChatMemory
import unnamed.ResultUpdater
import unnamed.RoutineLoader
import unnamed.RoutineSpec
import unnamed.Schedule
import unnamed.Scheduler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** ResultUpdater's jobs: the routine editor's load (kind 1) and the chat list's clear (kind 0). */
@RunWith(RobolectricTestRunner::class)
class HubsResultUpdaterTest {
    @Suppress("UNCHECKED_CAST")
    private fun run(updater: (Continuation<Unit>) -> ResultUpdater) = runBlocking {
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> updater(c as Continuation<Unit>).invoke(null, c) }
    }

    @Test
    fun loadingARoutineFillsTheEditorAndItsSnapshot() {
        val app = RuntimeEnvironment.getApplication() as BriroRelApp
        val dao = app.database.provideRoutineDao()
        val id = runBlocking { dao.insertRoutine(RoutineEntity(0, "call mum", 18, 15, 0b11, true, 1)) }
        val editor = RoutineSpec(RoutineLoader(dao))
        run { ResultUpdater(1, id, it, editor) }
        assertEquals("call mum", editor.currentName())
        assertEquals(Schedule(18, 15, Scheduler.daysOf(0b11)), editor.currentSpec())
        assertEquals(Pair("call mum", editor.currentSpec()), editor.snapshot)
    }

    @Test
    fun clearingAChatDeletesIt() {
        val memory = ChatMemory()
        val id = runBlocking { memory.store.insert(ChatEntity(0, "groceries", 1, 1, false)) }
        run { ResultUpdater(0, id, it, memory) }
        assertNull(runBlocking { memory.store.find(id) })
    }
}
