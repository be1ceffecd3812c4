package com.zomato.commons.network.models

import java.io.Serializable

/**
 * The network response model that ResponseDataHolder's type token names. No file reads a member
 * of it, so none of its keys are mapped.
 */
class Response : Serializable
