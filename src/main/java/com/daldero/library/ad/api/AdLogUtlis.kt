/*
 * Buffers ad log records in a process-wide singleton until they are drained as JSON. Callers add
 * entries with the setters, then a getter serializes the pending entries with Gson and clears that
 * list, so each entry is returned once. The older show and click id lists work like the AdLogData
 * list but keep separate buffers.
 */
package com.daldero.library.ad.api

import com.google.gson.Gson
import com.daldero.library.ad.AdLogData

object AdLogUtlis {
    @Deprecated("Use {@link #mAdLogList()} instead.")
    private val mAdShowList: MutableList<String> by lazy { mutableListOf() }
    @Deprecated("Use {@link #mAdLogList()} instead.")
    private val mAdClickList: MutableList<String> by lazy { mutableListOf() }
    private val mAdLogList: MutableList<AdLogData> by lazy { mutableListOf() }

    @Deprecated("Use {@link #getAdLogList()} instead.")
    fun getShowList(): String? {
        if (mAdShowList.isEmpty()) return null
        // Wraps the ids under one key, so ids "a" and "b" become {"logIds":["a","b"]}; clearing
        // afterwards makes the next call return null until more ids are added.
        val map = HashMap<String, Any>()
        map["logIds"] = mAdShowList
        val gson = Gson()
        val json = gson.toJson(map)
        mAdShowList.clear()
        return json
    }

    @Deprecated("Use {@link #setAdLog(adLogData: AdLogData)} instead.")
    fun setAdShowList(adLogId: String?) {
        // Null and empty ids are dropped, so they never reach the JSON.
        if (!adLogId.isNullOrEmpty()) {
            mAdShowList.add(adLogId)
        }
    }

    @Deprecated("Use {@link #getAdLogList()} instead.")
    fun getAdClickList(): String? {
        if (mAdClickList.isEmpty()) return null
        val map = HashMap<String, Any>()
        map["logIds"] = mAdClickList
        val gson = Gson()
        val json = gson.toJson(map)
        mAdClickList.clear()
        return json
    }

    @Deprecated("Use {@link #setAdLog(adLogData: AdLogData)} instead.")
    fun setAdClickList(adLogId: String?) {
        if (!adLogId.isNullOrEmpty()) {
            mAdClickList.add(adLogId)
        }
    }

    fun setAdLog(adLogData: AdLogData) {
        mAdLogList.add(adLogData)
    }

    fun getAdLogJson(): String {
        // An empty buffer yields an empty string here, not null as in the older getters.
        if (mAdLogList.isEmpty()) return ""
        val gson = Gson()
        val json = gson.toJson(mAdLogList)
        mAdLogList.clear()
        return json
    }

    /**
     * Counts entries not yet drained by getAdLogJson.
     */
    fun getAdSize(): Int {
        return mAdLogList.size
    }

}
