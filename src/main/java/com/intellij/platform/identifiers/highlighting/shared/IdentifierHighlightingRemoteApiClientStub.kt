/*
 * Turns each IdentifierHighlightingRemoteApi call into a method name plus an argument array and
 * passes them to the suspend invocation handler.
 */
package com.intellij.platform.identifiers.highlighting.shared

import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
class IdentifierHighlightingRemoteApiClientStub(val invocationHandler: suspend (methodName: String, args: Array<Any?>) -> Any?) : IdentifierHighlightingRemoteApi {
  override suspend fun getMarkupData(editorId: com.intellij.openapi.editor.impl.EditorId, visibleRange: IdentifierHighlightingRemoteApi.SerializableRange, offset: Int, documentVersion: kotlin.String): IdentifierHighlightingRemoteApi.IdentifierHighlightingResultRemote {
// Argument order must match the descriptor's parameter list, and a result of any other type throws
// ClassCastException.
return invocationHandler("getMarkupData", arrayOf(editorId, visibleRange, offset, documentVersion)) as IdentifierHighlightingRemoteApi.IdentifierHighlightingResultRemote
}
}
