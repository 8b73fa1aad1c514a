/*
 * Describes IdentifierHighlightingRemoteApi for fleet.rpc: getSignature supplies the parameter and
 * result serializers, call dispatches a method name and argument array onto a real implementation,
 * and clientStub builds the caller side. Method names and argument positions must agree across all
 * three.
 */
package com.intellij.platform.identifiers.highlighting.shared

import fleet.rpc.ParameterDescriptor
import fleet.rpc.RemoteApiDescriptor
import fleet.rpc.RemoteKind
import fleet.rpc.RpcSignature
import kotlinx.serialization.builtins.serializer
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
object IdentifierHighlightingRemoteApiRemoteApiDescriptorImpl : RemoteApiDescriptor<IdentifierHighlightingRemoteApi> {
  override val apiFqn get() = "com.intellij.platform.identifiers.highlighting.shared.IdentifierHighlightingRemoteApi"

  /**
   * Only getMarkupData is recognized, and every parameter and the result are sent as serialized
   * data. Any other name throws IllegalStateException through error.
   */
  override fun getSignature(methodName: String): RpcSignature {
    return when(methodName) {
      "getMarkupData" -> RpcSignature("getMarkupData",
       arrayOf(
        ParameterDescriptor("editorId", RemoteKind.Data(com.intellij.openapi.editor.impl.EditorId.serializer())),
        ParameterDescriptor("visibleRange", RemoteKind.Data(IdentifierHighlightingRemoteApi.SerializableRange.serializer())),
        ParameterDescriptor("offset", RemoteKind.Data(kotlin.Int.serializer())),
        ParameterDescriptor("documentVersion", RemoteKind.Data(kotlin.String.serializer()))
      ), RemoteKind.Data(IdentifierHighlightingRemoteApi.IdentifierHighlightingResultRemote
      .serializer()))
      else -> error("$apiFqn does not have method $methodName")
    }
  }
  /**
   * The positional casts assume args arrive in signature order: editorId, visibleRange, offset,
   * documentVersion.
   */
  override suspend fun call(impl: IdentifierHighlightingRemoteApi, methodName: String, args: Array<Any?>): Any? =
      when (methodName) {
        "getMarkupData" -> impl.getMarkupData((args[0] as com.intellij.openapi.editor.impl.EditorId), (args[1] as IdentifierHighlightingRemoteApi.SerializableRange) , (args[2] as kotlin.Int) , (args[3] as kotlin.String) )
        else -> error("${apiFqn} does not have method $methodName")
      }

  /**
   * The proxy receives the same name and argument array that call later dispatches.
   */
  override fun clientStub(proxy: suspend (methodName: String, args: Array<Any?>) -> Any?): IdentifierHighlightingRemoteApi =
      IdentifierHighlightingRemoteApiClientStub(proxy)
}
