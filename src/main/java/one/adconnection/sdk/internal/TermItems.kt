package one.adconnection.sdk.internal

/**
 * The initial value of PointTermsViewModel's point and extra term lists; the view model only creates it.
 */
class TermItems
