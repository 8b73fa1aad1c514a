// Plays the RPC framework: arguments and result cross as JSON.
package com.intellij.platform.identifiers.highlighting.shared

import com.intellij.openapi.editor.impl.EditorId
import com.intellij.platform.identifiers.highlighting.shared.IdentifierHighlightingRemoteApi.*
import fleet.rpc.RemoteKind
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Fake backend returning one occurrence from the offset to the visible range's end, so offset 3 in
 * range (0, 10) yields [SerializableRange(3, 10)].
 */
val backend = object : IdentifierHighlightingRemoteApi {
  override suspend fun getMarkupData(editorId: EditorId, visibleRange: SerializableRange, offset: Int, documentVersion: String) =
    IdentifierHighlightingResultRemote(listOf(SerializableRange(offset, visibleRange.end)))
}

/**
 * Encodes the value with the serializer its kind carries, prints the JSON, and returns a freshly
 * decoded copy, so callers only ever see what survived the round trip.
 */
fun send(kind: RemoteKind, value: Any?): Any? {
  @Suppress("UNCHECKED_CAST")
  val serializer = (kind as RemoteKind.Data).serializer as KSerializer<Any?>
  val json = Json.encodeToString(serializer, value)
  println(json)
  return Json.decodeFromString(serializer, json)
}

/**
 * Each client call looks up the signature by name, sends every argument through JSON by its
 * parameter kind, dispatches to impl by name, and sends the result back by the return kind.
 */
fun remote(impl: IdentifierHighlightingRemoteApi) = with(IdentifierHighlightingRemoteApiRemoteApiDescriptorImpl) {
  clientStub { name, args ->
    val signature = getSignature(name)
    send(signature.returnType, call(impl, name, Array(args.size) { send(signature.parameters[it].kind, args[it]) }))
  }
}

fun main(args: Array<String>) = runBlocking {
  // Expects five arguments: four integers (editor id, range start, range end, offset) and then the
  // version string; fewer than four makes destructuring throw, and a non-numeric one throws
  // NumberFormatException.
  val (editor, start, end, offset) = args.take(4).map(String::toInt)
  println(remote(backend).getMarkupData(EditorId(editor), SerializableRange(start, end), offset, args[4]))
}
