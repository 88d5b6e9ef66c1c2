/*
 * Reads the system partition's build.prop file into a java.util.Properties once, when an instance
 * is constructed, and answers lookups by delegating to it. The constructor is private, so
 * instances come from newInstance, and any IOException from opening or parsing the file reaches
 * that caller instead of leaving a half-filled object.
 */
package com.meltarel.naochanle_android.util

import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Enumeration
import java.util.Properties

//手机品牌工具类
class BuildProperties @Throws(IOException::class) private constructor() {

    private val properties: Properties= Properties()

    init {
        // Environment.getRootDirectory() is the system root directory, so this reads the device's
        // own build.prop.
        properties.load(FileInputStream(File(Environment.getRootDirectory(), "build.prop")))
    }

    fun isEmpty(): Boolean {
        return properties.isEmpty()
    }

    fun containsKey(key: Any): Boolean {
        return properties.containsKey(key)
    }

    fun containsValue(value: Any): Boolean {
        return properties.containsValue(value)
    }

    fun entrySet(): Set<Map.Entry<Any, Any>> {
        return properties.entries
    }

    fun getProperty(name: String): String {
        return properties.getProperty(name)
    }

    /**
     * Returns defaultValue when the key is absent from build.prop.
     */
    fun getProperty(name: String, defaultValue: String): String {
        return properties.getProperty(name, defaultValue)
    }

    fun keys(): Enumeration<Any> {
        return properties.keys()
    }

    fun keySet(): Set<Any> {
        return properties.keys
    }

    fun size(): Int {
        return properties.size
    }

    fun values(): Collection<Any> {
        return properties.values
    }

    companion object {

        @Throws(IOException::class)
        fun newInstance(): BuildProperties {
            return BuildProperties()
        }
    }
}
