package com.zomato.ui.atomiclib.data.action

/** The body of a multi-action API call; the API call callback only reads its type. */
class APICallMultiActionResponse
