/*
 * Sends formatted messages to Android's log, tagging each with the "NaverAdsServices." prefix. The
 * companion's level methods all go through log, which drops calls below the process-wide threshold
 * set by setLevel, turns Throwable arguments into text and prints the result.
 */
package com.naver.ads

import android.util.Log
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicInteger

class NasLogger(tag: String) {
    private val tag: String = "NaverAdsServices.$tag"

    private var level: LogLevel = LogLevel.DEBUG

    private var buffer: StringBuilder = StringBuilder()

    /**
     * Codes reuse the android.util.Log priorities, and NONE maps to ASSERT, the highest one, so
     * setLevel(NONE) filters out every level from VERBOSE to ERROR.
     */
    enum class LogLevel(val code: Int) {
        VERBOSE(Log.VERBOSE),
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARN(Log.WARN),
        ERROR(Log.ERROR),
        NONE(Log.ASSERT);
        
        companion object {
            @JvmStatic
            fun valueOfCode(code: Int): LogLevel? {
                // A code that matches none of the six entries yields null.
                for (l in values()) if (l.code == code) return l
                return null
            }
        }
    }
    
    companion object {
        /**
         * It starts at VERBOSE, so nothing is filtered until setLevel is called, and it is atomic
         * so every thread reads the latest value.
         */
        private val currentLevel = AtomicInteger(LogLevel.VERBOSE.code)

        @JvmStatic
        fun setLevel(logLevel: LogLevel) {
            currentLevel.set(logLevel.code)
        }

        private fun isUnknownHost(t: Throwable?): Boolean {
            var cur = t
            while (cur != null) {
                if (cur is UnknownHostException) return true
                cur = cur.cause
            }
            return false
        }

        private fun formatThrowable(t: Throwable): String {
            // An UnknownHostException anywhere in the cause chain is reported as one short line
            // instead of a full stack trace.
            return if (isUnknownHost(t)) {
                "UnknownHostException (no network)"
            } else {
                Log.getStackTraceString(t).trim().replace("\t", "    ")
            }
        }

        private fun log(level: LogLevel, tag: String, format: String?, vararg args: Any?) {
            // For example, after setLevel(WARN) the threshold is 5, so debug (3) returns here
            // while error (6) is printed.
            if (level.code < currentLevel.get()) {
                return
            }
            var safeTag = tag
            if (!tag.startsWith("NaverAdsServices.")) {
                safeTag = "NaverAdsServices.$tag"
            }
            if (format == null) {
                return
            }
            val message = try {
                val safeArgs = args.map { if (it is Throwable) formatThrowable(it) else it }
                String.format(format, *safeArgs.toTypedArray())
            } catch (e: Throwable) {
                // If formatting throws, for instance on a specifier that does not match its
                // argument, the raw format string is logged without its arguments.
                format
            }
            Log.println(level.code, safeTag, message)
        }

        @JvmStatic
        fun verbose(tag: String, format: String?, vararg args: Any?) {
            log(LogLevel.VERBOSE, tag, format, *args)
        }

        @JvmStatic
        fun debug(tag: String, format: String?, vararg args: Any?) {
            log(LogLevel.DEBUG, tag, format, *args)
        }

        @JvmStatic
        fun info(tag: String, format: String?, vararg args: Any?) {
            log(LogLevel.INFO, tag, format, *args)
        }

        @JvmStatic
        fun warn(tag: String, format: String?, vararg args: Any?) {
            log(LogLevel.WARN, tag, format, *args)
        }

        @JvmStatic
        fun error(tag: String, format: String?, vararg args: Any?) {
            log(LogLevel.ERROR, tag, format, *args)
        }
    }
}
