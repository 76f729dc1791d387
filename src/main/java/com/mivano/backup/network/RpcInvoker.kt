/*
 * Runs a suspend request and turns its outcome into a Kotlin Result. Null results, bodies that
 * report failure, non-2xx Retrofit responses and thrown exceptions all become failures.
 * toPanException turns each caught Exception into a PanException that carries a code and a
 * message.
 */
package com.mivano.backup.network

import com.mivano.backup.exception.PanException
import com.mivano.backup.model.Http200ErrorModel
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlin.KotlinNullPointerException
import kotlin.Result

import retrofit2.HttpException

import unnamed.Json

class RpcInvoker {

    /**
     * 请求数据，捕获异常，并包装成Result类型
     *
     * @param call 请求数据的suspend方法
     */
    suspend fun <T> handleRequest(call: suspend () -> T): Result<T> {
        return try {
            (call.invoke().takeIf { it != null } ?: run {
                throw PanException("EmptyResponseBody", "")
            }).let {
                // Only an explicit success == false fails; a null success is treated as success.
                if (it is Http200ErrorModel && it.success != null && it.success == false) {
                    throw PanException(it.code, it.message)
                } else if (it is retrofit2.Response<*> && !it.isSuccessful) {
                    throw PanException(it.code().toString(), it.errorBody()?.string())
                }
                Result.success(it)
            }
        } catch (e: Exception) {
            // Any Exception is mapped to a PanException, including the ones thrown above, which
            // pass through unchanged.
            Result.failure(toPanException(e))
        } catch (e: Throwable) {
            // Throwables that are not Exceptions, such as Errors, are returned without mapping.
            Result.failure(e)
        }
    }

    internal fun toPanException(e: Exception): PanException {
        return when (e) {
            is PanException -> e
            is KotlinNullPointerException -> PanException("body is null", e)
            is HttpException -> {
                val errorResponseAdapter: Type =
                    object : TypeToken<Map<String?, Any?>?>() {}.type
                // Malformed or absent error JSON yields null instead of throwing.
                val errorInfo: Map<String?, Any?>? = try {
                    Json.fromJson(
                        e.response()?.errorBody()?.charStream()?.readText(), errorResponseAdapter
                        ) as Map<String?, Any?>?
                } catch (ex: Exception) {
                    null
                }
                // toString on a missing key yields the text "null", so a body of {"code":"E1"}
                // gives code "E1" and message "null".
                val code = errorInfo?.get("code").toString()
                val message = errorInfo?.get("message").toString()
                val displayMessage = errorInfo?.get("display_message").toString()
                return PanException(code, message).apply {

                    this.displayMessage = displayMessage
                }
            }
            else -> PanException(e.javaClass.name, e.message)
        }
    }
}
