package unnamed

class ServerToolCallerListType : TypeReference<ServerToolCaller>()
