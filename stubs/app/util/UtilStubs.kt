// Stand-in: two unidentified library classes merged beside MiscUtils (dead presenterOf)
package app.util

class SecureLockProviderContract

class UseCaseConfigurationProvider(contract: SecureLockProviderContract)
