/*
 * Defines the suspend call that takes an editor id, visible range, offset and document version
 * string and returns occurrence ranges; range and result are @Serializable so both can cross as
 * JSON.
 */
package com.intellij.platform.identifiers.highlighting.shared

import com.intellij.openapi.editor.impl.EditorId
import kotlinx.serialization.Serializable
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
interface IdentifierHighlightingRemoteApi {
  suspend fun getMarkupData(editorId: EditorId, visibleRange: SerializableRange, offset: Int, documentVersion: String): IdentifierHighlightingResultRemote

  @Serializable
  data class SerializableRange(val start: Int, val end: Int)

  @Serializable
  data class IdentifierHighlightingResultRemote(val occurrences: List<SerializableRange>)
}
