/*
 * Loads a menu tree JSON once per process into a MenuTreeModel and serves its advertising and tab
 * sections, plus two lookups over menu lists. The lazy property parses on first access, so later
 * changes to the file are not seen until the process restarts. A copy in the app's files directory
 * takes precedence over the bundled theme asset.
 */
package com.melvevex.whowho.manager

import com.google.gson.Gson
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.vo.Advertising
import com.melvevex.whowho.data.vo.Menu
import com.melvevex.whowho.data.vo.MenuTreeModel
import com.melvevex.whowho.data.vo.Tab2
import com.melvevex.whowho.data.vo.Tab5
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.InputStreamReader
import one.adconnection.sdk.internal.orDefaultBoolean
import one.adconnection.sdk.internal.orDefaultString

object MenuTreeManager {
    /**
     * lazy uses synchronized mode, so concurrent first calls parse only once; an I/O or parse
     * exception reaches the caller and the read is attempted again on the next access.
     */
    private val menuTreeModel: MenuTreeModel by lazy {
        readMenuTreeModel()
    }

    private fun getCachedMenuTreeModel(): MenuTreeModel {
        return menuTreeModel
    }

    private fun readMenuTreeModel(): MenuTreeModel {
        val app = WhoWhoApp.instance2
        // The path is built from the canonical files directory, so it is the same file that the
        // existence check and the reader use.
        val file = File(app.filesDir.canonicalPath + "/menu_tree2.json")
        val gson = Gson()

        // A menu tree stored in the app's files takes precedence over the bundled asset
        return if (file.exists()) {
            BufferedReader(FileReader(file), 8192).use {
                gson.fromJson(it.readText(), MenuTreeModel::class.java)
            }
        } else {
            val assetManager = app.resources.assets
            val json = BufferedReader(
                InputStreamReader(
                    assetManager.open(
                        "Theme30/menu_tree2.json"
                    ), Charsets.UTF_8
                ), 8192
            ).use { it.readText() }

            gson.fromJson(
                InputStreamReader(
                    assetManager.open(
                        "Theme30/menu_tree2.json"
                    ), Charsets.UTF_8
                ).use { it.readText() }, MenuTreeModel::class.java
            )
        }
    }

    fun getAdvertising2(): Advertising {
        return getCachedMenuTreeModel().whowho.advertising
    }

    /**
     * A null menu counts as visible; otherwise the visible flag decides through orDefaultBoolean.
     */
    fun isMenuVisible(menu: Menu?): Boolean {
        return if (menu != null) menu.visible.orDefaultBoolean() else true
    }

    fun findMenuByIaCode(menuList: List<Menu>, iaCode: String): Menu? {
        // Matching is by substring and the first hit in list order wins, so searching "A1" returns
        // a menu coded "A12" if it comes before "A1".
        return menuList.firstOrNull { it.iaCode.orDefaultString().contains(iaCode) }
    }

    fun getTab22(): Tab2 {
        return getCachedMenuTreeModel().whowho.tab2
    }

    fun getTab52(): Tab5 {
        return getCachedMenuTreeModel().whowho.tab5
    }
}
