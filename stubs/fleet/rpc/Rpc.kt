// Stand-in for the host IDE's RPC framework types.
package fleet.rpc

import kotlinx.serialization.KSerializer

sealed interface RemoteKind {
  class Data(val serializer: KSerializer<*>) : RemoteKind
}

class ParameterDescriptor(val name: String, val kind: RemoteKind)

class RpcSignature(val methodName: String, val parameters: Array<ParameterDescriptor>, val returnType: RemoteKind)

interface RemoteApiDescriptor<T> {
  val apiFqn: String
  fun getSignature(methodName: String): RpcSignature
  suspend fun call(impl: T, methodName: String, args: Array<Any?>): Any?
  fun clientStub(proxy: suspend (methodName: String, args: Array<Any?>) -> Any?): T
}
