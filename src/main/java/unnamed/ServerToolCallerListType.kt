package unnamed

class ServerToolCallerListType : ListType<ServerToolCaller>()
