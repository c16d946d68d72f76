package com.evsatix.auction.compose.core
