package com.melvevex.whowho.data.preference

import com.google.gson.Gson
import com.melvevex.whowho.extension.logError

class AppSharedPreferences {
    /**
     * Reads the showed level for an incoming end call. When no level is stored (9999), the level
     * is derived from the close-in-contact and exec-not-in-contact flags.
     */
    val showedLevelForIncomingEndCall: Int
        get() {
            // 9999 means "no level stored". It is both the getInt fallback and the sentinel
            // checked after the read, so the two must stay equal.
            var default: Any? = 9999
            var result: Any? = null

            // The subject is always Int::class.javaObjectType, so only the Int branch below ever
            // runs. The other branches are never reached, and neither is the JSON branch that can
            // clear the key.
            result = when (Int::class.javaObjectType) {
                String::class.java -> try {
                    sharedPreferences.getString("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", default as? String) as? Int
                } catch (e: Throwable) {
                    default
                }
                Int::class.javaObjectType -> try {
                    // If the key holds a non-int value, getInt throws ClassCastException. The
                    // catch then yields 9999, so a mistyped entry is treated like a missing one
                    // and the level is derived from the flags.
                    sharedPreferences.getInt("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", if (default != null) default as Int else -1)
                } catch (e: Throwable) {
                    default
                }
                Long::class.javaObjectType -> try {
                    sharedPreferences.getLong("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", default as? Long ?: -1L) as? Int
                } catch (e: Throwable) {
                    default
                }
                Float::class.javaObjectType -> try {
                    sharedPreferences.getFloat("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", default as? Float ?: -1F) as? Int
                } catch (e: Throwable) {
                    default
                }
                Boolean::class.javaObjectType -> try {
                    sharedPreferences.getBoolean("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", default as? Boolean ?: false) as? Int
                } catch (e: Throwable) {
                    default
                }
                Set::class.java -> try {
                    sharedPreferences.getStringSet("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", default as? Set<String>) as? Int
                } catch (e: Throwable) {
                    default
                }
                else -> try {
                    // The JSON path would overwrite default only when Gson returns a non-null Int.
                    val jsonStr = sharedPreferences.getString("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", null)
                    if (jsonStr != null) {
                        Gson().fromJson(jsonStr, Int::class.javaObjectType)?.let { default = it }
                    }
                    default
                } catch (e: Exception) {
                    // The key is removed on a parse error so that later reads do not fail again on
                    // the same stored string.
                    logError("Json parsing failed. Remove data for SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL.")
                    set("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", null)
                    null
                } catch (e: Throwable) {
                    default
                }
            }

            // Only the Int branch runs, and both of its outcomes are Ints, so this cast does not
            // fail. Any other stored value, such as 3, is returned unchanged without reading the
            // flags.
            val result_level = (result as Number).toInt()
            // The flags below are read only when no explicit level is available.
            if (result_level == 9999) {
                var wowwho_close_in_contact: Any? = false
                // The subject is Boolean, so only the Boolean branch runs. This first read takes
                // the server default for close-in-contact, falling back to false when that key is
                // absent.
                wowwho_close_in_contact = when (Boolean::class.javaObjectType) {
                    String::class.java -> try {
                        sharedPreferences.getString("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? String) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Int::class.javaObjectType -> try {
                        sharedPreferences.getInt("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Int ?: -1) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Long::class.javaObjectType -> try {
                        sharedPreferences.getLong("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Long ?: -1L) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Float::class.javaObjectType -> try {
                        sharedPreferences.getFloat("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Float ?: -1F) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Boolean::class.javaObjectType -> try {
                        // The literal false matches the initial value of wowwho_close_in_contact.
                        sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", false)
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Set::class.java -> try {
                        sharedPreferences.getStringSet("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Set<String>) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    else -> try {
                        val jsonStr =
                            sharedPreferences.getString("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", null)
                        if (jsonStr != null) {
                            Gson().fromJson(jsonStr, Boolean::class.javaObjectType)
                                ?: wowwho_close_in_contact
                        } else {
                            wowwho_close_in_contact
                        }
                    } catch (e: Exception) {
                        // On a parse error, the server key is removed and null is returned, which
                        // the following SPU_K_ read then treats as having no usable fallback.
                        logError("Json parsing failed. Remove data for SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT.")
                        set("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", null)
                        null
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                }
                // The order matters. The SPU_K_ key is read second, with the server default as its
                // fallback, so a stored SPU_K_ value overrides the server value. If neither key
                // exists, the result is false.
                wowwho_close_in_contact = when (Boolean::class.javaObjectType) {
                    String::class.java -> try {
                        sharedPreferences.getString("SPU_K_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? String) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Int::class.javaObjectType -> try {
                        sharedPreferences.getInt("SPU_K_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Int ?: -1) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Long::class.javaObjectType -> try {
                        sharedPreferences.getLong("SPU_K_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Long ?: -1L) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Float::class.javaObjectType -> try {
                        sharedPreferences.getFloat("SPU_K_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Float ?: -1F) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Boolean::class.javaObjectType -> try {
                        // The fallback is the server-default value read just above. The "?: false"
                        // applies only if that value were not a Boolean.
                        sharedPreferences.getBoolean("SPU_K_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Boolean ?: false)
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Set::class.java -> try {
                        sharedPreferences.getStringSet("SPU_K_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Set<String>) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    else -> try {
                        val jsonStr = sharedPreferences.getString("SPU_K_WHOWHO_CLOSE_IN_CONTACT", null)
                        if (jsonStr != null) {
                            Gson().fromJson(jsonStr, Boolean::class.javaObjectType) ?: wowwho_close_in_contact
                        } else {
                            wowwho_close_in_contact
                        }
                    } catch (e: Exception) {
                        logError("Json parsing failed. Remove data for SPU_K_WHOWHO_CLOSE_IN_CONTACT.")
                        set("SPU_K_WHOWHO_CLOSE_IN_CONTACT", null)
                        null
                    } catch (e: Throwable) {
                        // This branch is unreachable, as is every non-Boolean branch, so the "as
                        // Boolean" cast always receives the Boolean from getBoolean or from its
                        // catch.
                        wowwho_close_in_contact ?: throw IllegalArgumentException()
                    }
                } as Boolean

                // This starts as true, so exec-not-in-contact defaults to on when neither key is
                // stored, unlike close-in-contact, which defaults to off.
                var wowwho_exec_notin_contact: Any? = true
                wowwho_exec_notin_contact = when (Boolean::class.javaObjectType) {
                    String::class.java -> try {
                        sharedPreferences.getString("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? String) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Int::class.javaObjectType -> try {
                        sharedPreferences.getInt("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Int ?: -1) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Long::class.javaObjectType -> try {
                        sharedPreferences.getLong("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Long ?: -1L) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Float::class.javaObjectType -> try {
                        sharedPreferences.getFloat("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Float ?: -1F) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Boolean::class.javaObjectType -> try {
                        // The literal true matches the initial value of wowwho_exec_notin_contact.
                        // Changing one without the other makes the catch fallback disagree with
                        // the missing-key default.
                        sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", true)
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Set::class.java -> try {
                        sharedPreferences.getStringSet("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Set<String>) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    else -> try {
                        val jsonStr =
                            sharedPreferences.getString("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", null)
                        if (jsonStr != null) {
                            Gson().fromJson(jsonStr, Boolean::class.javaObjectType)
                                ?: wowwho_exec_notin_contact
                        } else {
                            wowwho_exec_notin_contact
                        }
                    } catch (e: Exception) {
                        logError("Json parsing failed. Remove data for SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT.")
                        set("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", null)
                        null
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                }
                // As with close-in-contact, the SPU_K_ key overrides the server default read just
                // before it, and falls back to that default when absent.
                wowwho_exec_notin_contact = when (Boolean::class.javaObjectType) {
                    String::class.java -> try {
                        sharedPreferences.getString("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? String) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Int::class.javaObjectType -> try {
                        sharedPreferences.getInt("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Int ?: -1) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Long::class.javaObjectType -> try {
                        sharedPreferences.getLong("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Long ?: -1L) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Float::class.javaObjectType -> try {
                        sharedPreferences.getFloat("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Float ?: -1F) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Boolean::class.javaObjectType -> try {
                        // Here the fallback is the server value, which is true unless the server
                        // key stores false. The "?: false" is used only if that value were not a
                        // Boolean.
                        sharedPreferences.getBoolean("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Boolean ?: false)
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Set::class.java -> try {
                        sharedPreferences.getStringSet("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Set<String>) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    else -> try {
                        val jsonStr = sharedPreferences.getString("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", null)
                        if (jsonStr != null) {
                            Gson().fromJson(jsonStr, Boolean::class.javaObjectType) ?: wowwho_exec_notin_contact
                        } else {
                            wowwho_exec_notin_contact
                        }
                    } catch (e: Exception) {
                        logError("Json parsing failed. Remove data for SPU_K_WHOWHO_EXEC_NOTIN_CONTACT.")
                        set("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", null)
                        null
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact ?: throw IllegalArgumentException()
                    }
                } as Boolean

                // Both flags off -> 3, only close-in-contact -> 2, only exec-not-in-contact -> 1, both on -> 0
                val result_level = if (!wowwho_close_in_contact && !wowwho_exec_notin_contact) {
                    // Example: with neither key stored, close-in-contact is false and
                    // exec-not-in-contact is true, so the derived level is 1, not 3.
                    3
                } else if (wowwho_close_in_contact && !wowwho_exec_notin_contact) {
                    // Example: SPU_K_WHOWHO_CLOSE_IN_CONTACT = true and
                    // SPU_K_WHOWHO_EXEC_NOTIN_CONTACT = false give 2, whatever the server defaults
                    // hold.
                    2
                } else if (!wowwho_close_in_contact && wowwho_exec_notin_contact) {
                    1
                } else {
                    // Both flags true give 0. Each of the four flag combinations maps to exactly
                    // one level from 0 to 3.
                    0
                }
                // The derived level is returned without being written back, so every read while
                // the key is unset derives it again from the current flags.
                return result_level
            } else {
                // The stored level is returned as is, and no range check is applied.
                return result_level
            }
        }
}
