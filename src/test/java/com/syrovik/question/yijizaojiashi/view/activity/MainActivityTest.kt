/*
 * Robolectric tests for the home list against a local HTTP server, with the expected rows read
 * from stubs/info_list.json. They check that rows show the server's titles in order, that tapping
 * a row starts ProblemInfoActivity with that item's title and content and back finishes it, and
 * that an unsuccessful answer or an unreachable server adds no rows.
 */
package com.syrovik.question.yijizaojiashi.view.activity

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.syrovik.question.yijizaojiashi.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

/** Needs the stub server (stubs/info_server.py) on its default port. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val items = JsonParser.parseString(File("stubs/info_list.json").readText()).asJsonObject
        .getAsJsonArray("wyjzjs_v1.0.0_fx_zx").map { it.asJsonObject }

    /**
     * Up to 100 rounds of 50 ms, about five seconds: the real sleep lets the network thread
     * answer, and idling the main looper delivers the result; once done holds, later rounds do
     * nothing.
     */
    private fun idleUntil(done: () -> Boolean) = repeat(100) {
        if (!done()) Thread.sleep(50).also { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    private fun rows(main: MainActivity) = main.findViewById<RecyclerView>(R.id.rvTabStudy).let { list ->
        idleUntil { list.childCount == items.size }
        (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    private fun launch() = buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun discoverListShowsEveryItemOfTheServer() {
        assertEquals(items.map { it["title"].asString }, rows(launch()).map { it.text.toString() })
    }

    @Test
    fun tappingARowOpensItsDetailAndBackClosesIt() {
        val main = launch()
        rows(main)[1].performClick()
        // Robolectric records the started intent but does not launch it, so the detail activity is
        // built from that intent.
        val detail = buildActivity(ProblemInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(listOf(items[1]["title"].asString, items[1]["content"].asString),
            listOf(R.id.tvTitleBarTitle, R.id.tvContent).map { detail.findViewById<TextView>(it).text.toString() })
        detail.findViewById<View>(R.id.ivTitleBarBack).performClick()
        assertEquals(true, detail.isFinishing)
    }

    @Test
    fun unsuccessfulOrFailedAnswerAddsNoRows() {
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") {
            it.sendResponseHeaders(200, 0)
            it.responseBody.use { out -> out.write("""{"success":false,"data":[{"title":"x"}]}""".toByteArray()) }
        }
        server.start()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> throw e }
        try {
            // The first server answers success false with data; nothing is expected to listen on
            // port 1, so that request fails.
            for (url in listOf("http://localhost:${server.address.port}/", "http://localhost:1/")) {
                System.setProperty("base.url", url)
                val main = launch()
                // done never holds, so this always waits the full five seconds to catch rows that
                // arrive late.
                idleUntil { false }
                assertEquals(0, main.findViewById<RecyclerView>(R.id.rvTabStudy).adapter!!.itemCount)
            }
        } finally {
            System.clearProperty("base.url")
            server.stop(0)
        }
    }
}
